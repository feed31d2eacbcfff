/*
 * Serves only as a holder for the static nested Catatan class, whose instances Gson writes as
 * {"catatan": "<text>"}.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiAkhirRequest {

    /**
     * Static nested, so new NilaiAkhirRequest.Catatan("...") needs no outer instance. It has the
     * same shape as NilaiFaktorGenerikRequest.Catatan but is a distinct type.
     */
    public static class Catatan {

        @Expose
        @SerializedName("catatan")
        private String catatan;

        public Catatan(String catatan) {
            this.catatan = catatan;
        }

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

    }

}
