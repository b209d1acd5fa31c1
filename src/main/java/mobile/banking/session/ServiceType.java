/*
 * Gson-mapped service option with a code, a name and three boolean flags. The JSON key "Default"
 * maps to a field also named Default, since default is reserved in Java.
 */
package mobile.banking.session;

import com.google.gson.annotations.SerializedName;

public class ServiceType {
	@SerializedName("code")
	private String	code;

	@SerializedName("name")
	private String	name;

	/**
	 * The three flags have setters but no getters here, so they are read only through
	 * serialization.
	 */
	@SerializedName("Default")
	private boolean	Default;

	@SerializedName("includeDeliveryService")
	private boolean	includeDeliveryService;

	@SerializedName("virtual")
	private boolean	virtual;

	public ServiceType() {
		super();
	}

	public final String getCode() {
		return code;
	}

	public final String getName() {
		return name;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final void setDefault(boolean aDefault) {
		Default = aDefault;
	}

	public final void setIncludeDeliveryService(boolean includeDeliveryService) {
		this.includeDeliveryService = includeDeliveryService;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setVirtual(boolean virtual) {
		this.virtual = virtual;
	}

	/**
	 * The int argument is ignored; the fields keep their defaults, null strings and false flags.
	 */
	public ServiceType(int i) {
	}

}
