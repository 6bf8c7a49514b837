/*
 * Process-wide request context: initialize(Config) builds one through ServiceContextBuilder from
 * the configured web shop id, web service password and branch code, and stores it in the static
 * instance that getInstance() returns. Until initialize runs with a non-null Config, getInstance()
 * returns null, and a null Config leaves any earlier instance in place.
 */
package com.ellavio.mstock.engines.networkengines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.configuration.model.Config;

import java.io.Serializable;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public class ServiceContext implements Serializable {
    public static ServiceContext instance;
    @SerializedName("divisionId")
    @Expose
    public String divisionId;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("ShopId")
    @Expose
    public String shopId;


    @SerializedName("language")
    @Expose
    public  String language;

    @SerializedName("origin")
    @Expose
    private String origin;

    @SerializedName("Password")
    @Expose
    private String password;

    /**
     * Copies only shop id, language, origin and password from the builder; divisionId and
     * sessionId are left unset here.
     */
    private ServiceContext(ServiceContextBuilder builder){
        this.shopId=builder.shopId;
        this.language=builder.language;
        this.origin=builder.origin;
        this.password=builder.password;
    }

    public static ServiceContext getInstance() {
        return instance;
    }


    /**
     * The branch code is used as the language; if it is null or empty the builder keeps its "en"
     * default.
     */
    public static void initialize(Config config){
        if (config!=null){
            instance = new ServiceContextBuilder()
                    .setShopId(config.getWebShopId())
                    .setPassword(config.getWebServicePassword())
                    .setLanguage(config.getBranchCode())
                    .build();
        }

    }

    public static class ServiceContextBuilder{
        private String shopId;
        /**
         * Kept when setLanguage gets null or an empty string, so setLanguage("") still builds with
         * "en".
         */
        private String language = "en";
        private String origin;
        private String password;

        public ServiceContextBuilder setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public ServiceContextBuilder setLanguage(String language){
            if (language!=null && language.length() >0)
            this.language = language;
            return this;
        }

        public ServiceContextBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public ServiceContext build() {
            return new ServiceContext(this);
        }

    }
}
