package app.di2;

import generated.ComponentOwner;
import inject.ChequeRequestMarker;
import inject.ListItemClickListener;
import di.provider.DoubleCheckProvider;
import di.provider.Provider;

/**
 * Root object graph. Each provider field is built once in the constructor and never reassigned, so
 * every consumer holding this component sees the same provider instances for its whole life.
 */
public final class AppComponent implements ListItemClickListener, ChequeRequestMarker, ComponentOwner {
    /**
     * Module passed to every provider below, so each binding can reach module-level state when it
     * is resolved.
     */
    public final ServiceComponent appModule;
    /**
     * Reference to this same instance, kept as a field so code that receives the component can
     * pass it on without relying on the construction context.
     */
    public final AppComponent self;
    /**
     * Built with index 0, the first binding set up. Every later provider also receives this
     * component, so it must already be in place before any of them is resolved.
     */
    public final Provider contextProvider;
    public final Provider bindingProvider1;
    public final Provider bindingProvider2;
    public final Provider bindingProvider3;
    public final Provider bindingProvider4;
    public final Provider bindingProvider5;
    public final Provider bindingProvider7;
    public final Provider bindingProvider8;
    public final Provider bindingProvider9;
    public final Provider bindingProvider10;
    public final Provider bindingProvider11;
    public final Provider bindingProvider12;
    public final Provider bindingProvider13;
    public final Provider bindingProvider14;
    public final Provider bindingProvider6;
    public final Provider bindingProvider15;
    public final Provider bindingProvider17;
    public final Provider bindingProvider16;
    public final Provider bindingProvider18;
    public final Provider bindingProvider19;
    public final Provider bindingProvider20;
    public final Provider bindingProvider21;
    public final Provider bindingProvider23;
    public final Provider bindingProvider24;
    public final Provider bindingProvider26;
    public final Provider bindingProvider25;
    public final Provider bindingProvider27;
    /**
     * Binding index 28. Read by FetchScreenAlertsWorkerFactory, so renaming or removing this field
     * breaks worker creation.
     */
    public final Provider preLoginRepositoryProvider;
    public final Provider bindingProvider29;
    public final Provider bindingProvider30;
    public final Provider bindingProvider22;
    public final Provider bindingProvider31;
    public final Provider bindingProvider33;
    public final Provider bindingProvider34;
    public final Provider bindingProvider35;
    public final Provider bindingProvider36;
    public final Provider bindingProvider32;
    public final Provider bindingProvider37;
    public final Provider bindingProvider38;
    public final Provider bindingProvider39;
    public final Provider bindingProvider40;
    public final Provider bindingProvider41;
    public final Provider bindingProvider43;
    public final Provider bindingProvider44;
    public final Provider bindingProvider42;
    public final Provider bindingProvider46;
    public final Provider bindingProvider47;
    public final Provider bindingProvider49;
    public final Provider bindingProvider48;
    public final Provider bindingProvider50;
    public final Provider bindingProvider51;
    public final Provider bindingProvider52;
    public final Provider bindingProvider53;
    public final Provider bindingProvider45;
    public final Provider bindingProvider54;
    public final Provider bindingProvider56;
    public final Provider bindingProvider57;
    public final Provider bindingProvider59;
    public final Provider bindingProvider60;
    public final Provider bindingProvider58;
    public final Provider bindingProvider61;
    public final Provider bindingProvider62;
    public final Provider bindingProvider63;
    public final Provider bindingProvider64;
    public final Provider bindingProvider55;
    public final Provider bindingProvider65;
    public final Provider bindingProvider67;
    public final Provider bindingProvider66;
    public final Provider bindingProvider68;
    public final Provider bindingProvider69;
    public final Provider bindingProvider70;
    public final Provider bindingProvider71;
    public final Provider bindingProvider72;
    public final Provider bindingProvider74;
    public final Provider bindingProvider73;
    public final Provider bindingProvider75;
    public final Provider bindingProvider77;
    public final Provider bindingProvider76;
    public final Provider bindingProvider78;
    public final Provider bindingProvider80;
    public final Provider bindingProvider81;
    public final Provider bindingProvider79;
    public final Provider bindingProvider82;
    public final Provider bindingProvider83;
    public final Provider bindingProvider84;
    public final Provider bindingProvider85;
    public final Provider bindingProvider86;
    public final Provider bindingProvider88;
    public final Provider bindingProvider89;
    public final Provider bindingProvider87;
    public final Provider bindingProvider90;
    public final Provider bindingProvider91;
    public final Provider bindingProvider92;
    public final Provider bindingProvider93;
    public final Provider bindingProvider95;
    public final Provider bindingProvider94;
    public final Provider bindingProvider96;
    public final Provider bindingProvider97;
    public final Provider bindingProvider99;
    public final Provider bindingProvider100;
    public final Provider bindingProvider101;
    public final Provider bindingProvider102;
    public final Provider bindingProvider103;
    public final Provider bindingProvider104;
    public final Provider bindingProvider105;
    public final Provider bindingProvider98;
    public final Provider bindingProvider106;
    public final Provider bindingProvider108;
    public final Provider bindingProvider107;
    public final Provider bindingProvider110;
    public final Provider bindingProvider111;
    public final Provider bindingProvider112;
    public final Provider bindingProvider113;
    public final Provider bindingProvider114;
    public final Provider bindingProvider115;
    public final Provider bindingProvider116;
    public final Provider bindingProvider117;
    public final Provider bindingProvider118;
    public final Provider bindingProvider119;
    public final Provider bindingProvider120;
    public final Provider bindingProvider109;
    public final Provider bindingProvider121;
    public final Provider bindingProvider122;
    public final Provider bindingProvider123;
    public final Provider bindingProvider125;
    public final Provider bindingProvider124;
    public final Provider bindingProvider127;
    public final Provider bindingProvider128;
    public final Provider bindingProvider126;
    public final Provider bindingProvider130;
    public final Provider bindingProvider133;
    public final Provider bindingProvider132;
    public final Provider bindingProvider131;
    public final Provider bindingProvider134;
    public final Provider bindingProvider129;
    public final Provider bindingProvider135;
    public final Provider bindingProvider136;
    public final Provider bindingProvider137;
    public final Provider bindingProvider138;
    public final Provider bindingProvider140;
    public final Provider bindingProvider139;
    public final Provider bindingProvider141;
    public final Provider bindingProvider143;
    public final Provider bindingProvider144;
    public final Provider bindingProvider145;
    public final Provider bindingProvider146;
    public final Provider bindingProvider147;
    public final Provider bindingProvider142;
    public final Provider bindingProvider148;
    public final Provider bindingProvider149;
    public final Provider bindingProvider150;
    public final Provider bindingProvider151;
    public final Provider bindingProvider153;
    public final Provider bindingProvider154;
    public final Provider bindingProvider152;
    public final Provider bindingProvider155;
    public final Provider bindingProvider156;
    public final Provider bindingProvider157;

    /**
     * Every provider receives both the module and this partly built component. None is resolved
     * here, so a provider may refer to fields that are assigned further down. Calling get() inside
     * this constructor could instead read a field that is still null.
     */
    public AppComponent(ServiceComponent appModule) {
        // Assigned first so that any later step reading self through this component finds it set.
        this.self = this;
        this.appModule = appModule;
        // The integer is the binding index. Each provider type uses it to decide which binding it
        // resolves, so it must match the field it is stored in: index 28 goes to
        // preLoginRepositoryProvider, and index n goes to bindingProvidern.
        this.contextProvider = io.sentry.c.b(appModule, this, 0);
        // Providers built as BaseListActivity are wrapped by ensureScoped. Those built through
        // io.sentry.c.b are stored as returned. Moving an index from one form to the other changes
        // how that binding is handed out, so keep each index in its current form.
        this.bindingProvider1 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 1));
        this.bindingProvider2 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 2));
        this.bindingProvider3 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 3));
        this.bindingProvider4 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 4));
        this.bindingProvider5 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 5));
        // Indices are not assigned in numeric order: 7 comes before 6, and 6 is set after 14.
        // Because every provider receives the whole component, this order only matters if one is
        // resolved during construction, which does not happen here.
        this.bindingProvider7 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 7));
        this.bindingProvider8 = io.sentry.c.b(appModule, this, 8);
        this.bindingProvider9 = io.sentry.c.b(appModule, this, 9);
        this.bindingProvider10 = io.sentry.c.b(appModule, this, 10);
        this.bindingProvider11 = io.sentry.c.b(appModule, this, 11);
        this.bindingProvider12 = io.sentry.c.b(appModule, this, 12);
        this.bindingProvider13 = io.sentry.c.b(appModule, this, 13);
        this.bindingProvider14 = io.sentry.c.b(appModule, this, 14);
        // Index 6 is created after 8 through 14. Keep it in the BaseListActivity plus ensureScoped
        // form when reordering.
        this.bindingProvider6 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 6));
        this.bindingProvider15 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 15));
        this.bindingProvider17 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 17));
        this.bindingProvider16 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 16));
        this.bindingProvider18 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 18));
        this.bindingProvider19 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 19));
        this.bindingProvider20 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 20));
        this.bindingProvider21 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 21));
        this.bindingProvider23 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 23));
        this.bindingProvider24 = io.sentry.c.b(appModule, this, 24);
        this.bindingProvider26 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 26));
        this.bindingProvider25 = io.sentry.c.b(appModule, this, 25);
        this.bindingProvider27 = io.sentry.c.b(appModule, this, 27);
        // Index 28 maps to the named field preLoginRepositoryProvider rather than to
        // bindingProvider28, which is not declared. Any new binding must use a free index.
        this.preLoginRepositoryProvider = io.sentry.c.b(appModule, this, 28);
        this.bindingProvider29 = io.sentry.c.b(appModule, this, 29);
        this.bindingProvider30 = io.sentry.c.b(appModule, this, 30);
        // Index 22 is set here, after 23 through 30, in the wrapped form.
        this.bindingProvider22 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 22));
        this.bindingProvider31 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 31));
        this.bindingProvider33 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 33));
        this.bindingProvider34 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 34));
        this.bindingProvider35 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 35));
        this.bindingProvider36 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 36));
        this.bindingProvider32 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 32));
        this.bindingProvider37 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 37));
        this.bindingProvider38 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 38));
        this.bindingProvider39 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 39));
        this.bindingProvider40 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 40));
        this.bindingProvider41 = io.sentry.c.b(appModule, this, 41);
        this.bindingProvider43 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 43));
        this.bindingProvider44 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 44));
        this.bindingProvider42 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 42));
        this.bindingProvider46 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 46));
        this.bindingProvider47 = io.sentry.c.b(appModule, this, 47);
        this.bindingProvider49 = io.sentry.c.b(appModule, this, 49);
        this.bindingProvider48 = io.sentry.c.b(appModule, this, 48);
        this.bindingProvider50 = io.sentry.c.b(appModule, this, 50);
        this.bindingProvider51 = io.sentry.c.b(appModule, this, 51);
        this.bindingProvider52 = io.sentry.c.b(appModule, this, 52);
        this.bindingProvider53 = io.sentry.c.b(appModule, this, 53);
        // Index 45 is assigned after 46 through 53. The numeric gap is fine because lookup is by
        // the stored field, not by position.
        this.bindingProvider45 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 45));
        this.bindingProvider54 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 54));
        this.bindingProvider56 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 56));
        this.bindingProvider57 = io.sentry.c.b(appModule, this, 57);
        this.bindingProvider59 = io.sentry.c.b(appModule, this, 59);
        this.bindingProvider60 = io.sentry.c.b(appModule, this, 60);
        this.bindingProvider58 = io.sentry.c.b(appModule, this, 58);
        this.bindingProvider61 = io.sentry.c.b(appModule, this, 61);
        this.bindingProvider62 = io.sentry.c.b(appModule, this, 62);
        this.bindingProvider63 = io.sentry.c.b(appModule, this, 63);
        this.bindingProvider64 = io.sentry.c.b(appModule, this, 64);
        this.bindingProvider55 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 55));
        this.bindingProvider65 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 65));
        this.bindingProvider67 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 67));
        this.bindingProvider66 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 66));
        this.bindingProvider68 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 68));
        this.bindingProvider69 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 69));
        this.bindingProvider70 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 70));
        this.bindingProvider71 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 71));
        this.bindingProvider72 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 72));
        this.bindingProvider74 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 74));
        this.bindingProvider73 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 73));
        this.bindingProvider75 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 75));
        this.bindingProvider77 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 77));
        this.bindingProvider76 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 76));
        this.bindingProvider78 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 78));
        this.bindingProvider80 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 80));
        this.bindingProvider81 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 81));
        this.bindingProvider79 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 79));
        this.bindingProvider82 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 82));
        this.bindingProvider83 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 83));
        this.bindingProvider84 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 84));
        this.bindingProvider85 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 85));
        this.bindingProvider86 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 86));
        this.bindingProvider88 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 88));
        this.bindingProvider89 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 89));
        this.bindingProvider87 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 87));
        this.bindingProvider90 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 90));
        this.bindingProvider91 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 91));
        this.bindingProvider92 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 92));
        this.bindingProvider93 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 93));
        this.bindingProvider95 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 95));
        this.bindingProvider94 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 94));
        this.bindingProvider96 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 96));
        this.bindingProvider97 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 97));
        this.bindingProvider99 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 99));
        // Indices 100 to 105 all use the unwrapped form, followed by 98 in the wrapped form. Each
        // field still holds exactly its own index.
        this.bindingProvider100 = io.sentry.c.b(appModule, this, 100);
        this.bindingProvider101 = io.sentry.c.b(appModule, this, 101);
        this.bindingProvider102 = io.sentry.c.b(appModule, this, 102);
        this.bindingProvider103 = io.sentry.c.b(appModule, this, 103);
        this.bindingProvider104 = io.sentry.c.b(appModule, this, 104);
        this.bindingProvider105 = io.sentry.c.b(appModule, this, 105);
        this.bindingProvider98 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 98));
        this.bindingProvider106 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 106));
        this.bindingProvider108 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 108));
        this.bindingProvider107 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 107));
        this.bindingProvider110 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 110));
        this.bindingProvider111 = io.sentry.c.b(appModule, this, 111);
        this.bindingProvider112 = io.sentry.c.b(appModule, this, 112);
        this.bindingProvider113 = io.sentry.c.b(appModule, this, 113);
        this.bindingProvider114 = io.sentry.c.b(appModule, this, 114);
        this.bindingProvider115 = io.sentry.c.b(appModule, this, 115);
        this.bindingProvider116 = io.sentry.c.b(appModule, this, 116);
        this.bindingProvider117 = io.sentry.c.b(appModule, this, 117);
        this.bindingProvider118 = io.sentry.c.b(appModule, this, 118);
        this.bindingProvider119 = io.sentry.c.b(appModule, this, 119);
        this.bindingProvider120 = io.sentry.c.b(appModule, this, 120);
        // Index 109 is set after 111 through 120. Every index from 0 to 157 appears exactly once
        // apart from 28, which is the named field. Adding a binding therefore means choosing 158
        // or higher.
        this.bindingProvider109 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 109));
        this.bindingProvider121 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 121));
        this.bindingProvider122 = io.sentry.c.b(appModule, this, 122);
        this.bindingProvider123 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 123));
        this.bindingProvider125 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 125));
        this.bindingProvider124 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 124));
        this.bindingProvider127 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 127));
        this.bindingProvider128 = io.sentry.c.b(appModule, this, 128);
        this.bindingProvider126 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 126));
        this.bindingProvider130 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 130));
        this.bindingProvider133 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 133));
        this.bindingProvider132 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 132));
        this.bindingProvider131 = io.sentry.c.b(appModule, this, 131);
        this.bindingProvider134 = io.sentry.c.b(appModule, this, 134);
        this.bindingProvider129 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 129));
        this.bindingProvider135 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 135));
        this.bindingProvider136 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 136));
        this.bindingProvider137 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 137));
        this.bindingProvider138 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 138));
        this.bindingProvider140 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 140));
        this.bindingProvider139 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 139));
        this.bindingProvider141 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 141));
        this.bindingProvider143 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 143));
        this.bindingProvider144 = io.sentry.c.b(appModule, this, 144);
        this.bindingProvider145 = io.sentry.c.b(appModule, this, 145);
        this.bindingProvider146 = io.sentry.c.b(appModule, this, 146);
        this.bindingProvider147 = io.sentry.c.b(appModule, this, 147);
        this.bindingProvider142 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 142));
        this.bindingProvider148 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 148));
        this.bindingProvider149 = io.sentry.c.b(appModule, this, 149);
        this.bindingProvider150 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 150));
        this.bindingProvider151 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 151));
        this.bindingProvider153 = io.sentry.c.b(appModule, this, 153);
        this.bindingProvider154 = io.sentry.c.b(appModule, this, 154);
        this.bindingProvider152 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 152));
        this.bindingProvider155 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 155));
        this.bindingProvider156 = DoubleCheckProvider.ensureScoped(new BaseListActivity(appModule, this, 156));
        // Last binding, index 157. All final fields must be assigned before the constructor
        // returns, or the class does not compile.
        this.bindingProvider157 = io.sentry.c.b(appModule, this, 157);
    }
}
