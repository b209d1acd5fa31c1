/*
 * Loads reference data through eleven coroutine Retrofit GETs, ranging from country codes and
 * category lists to banks and branches. Six category calls share GeneralCategoryResponseApiEntity,
 * so code that reads one category response can read them all. None of the calls sends a body;
 * apart from the headers, the city call's state id is the only input.
 */
package mobile.banking.data.general.api.abstraction;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.bank2.BranchListResponseApiEntity;
import app.bank2.CountryIsoCodeResponseApiEntity;
import app.bank2.EsbBranchListResponseApiEntity;
import app.bank2.FetchBanksResponseApiEntity;
import app.bank2.GeneralCategoryResponseApiEntity;
import app.bank2.SatchelDefinitionsResponseApiEntity;

public interface GeneralWebService {

    @GET("general/get-satchel-definitions")
    Object fetchSatchelDefinitions(@HeaderMap Map<String, String> stringStringMap,
                                   Continuation<? super SatchelDefinitionsResponseApiEntity> continuation);

    @GET("general/get-country-iso-code")
    Object fetchCountryIsoCodes(@HeaderMap Map<String, String> stringStringMap,
                                Continuation<? super CountryIsoCodeResponseApiEntity> continuation);

    @GET("general/state-category")
    Object fetchStates(@HeaderMap Map<String, String> stringStringMap,
                       Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    /**
     * stateId is the only query parameter in this interface. For an id of 12, Retrofit sends
     * general/city-category?stateId=12, and when the id is null it omits the parameter.
     */
    @GET("general/city-category")
    Object fetchCities(@HeaderMap Map<String, String> stringStringMap,
                       @Query("stateId") String stateId,
                       Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    /**
     * The marriage, religion, job and education lists take no arguments and differ only by path
     * and by the category data returned.
     */
    @GET("general/marriage-category")
    Object fetchMarriageStatus(@HeaderMap Map<String, String> stringStringMap,
                               Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    @GET("general/religion-category")
    Object fetchReligions(@HeaderMap Map<String, String> stringStringMap,
                          Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    @GET("general/job-category")
    Object fetchJobs(@HeaderMap Map<String, String> stringStringMap,
                     Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    @GET("general/education-category")
    Object fetchEducations(@HeaderMap Map<String, String> stringStringMap,
                           Continuation<? super GeneralCategoryResponseApiEntity> continuation);

    @GET("general/banks")
    Object fetchBanks(@HeaderMap Map<String, String> stringStringMap,
                      Continuation<? super FetchBanksResponseApiEntity> continuation);

    @GET("general/real-branches")
    Object getBranchList(@HeaderMap Map<String, String> stringStringMap,
                         Continuation<? super BranchListResponseApiEntity> continuation);

    /**
     * Unlike getBranchList, this call sits under branch/ rather than general/ and decodes into its
     * own EsbBranchListResponseApiEntity type.
     */
    @GET("branch/with-detail")
    Object getEsbBranchList(@HeaderMap Map<String, String> stringStringMap,
                            Continuation<? super EsbBranchListResponseApiEntity> continuation);
}
