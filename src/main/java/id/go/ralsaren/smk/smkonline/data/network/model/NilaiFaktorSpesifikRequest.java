/*
 * Carries the body for sending a single note: the static nested Catatan class serializes through
 * Gson to a catatan key holding the text, and the outer class itself has no fields.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiFaktorSpesifikRequest {

    public static class Catatan {
        @SerializedName("catatan")
        @Expose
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
