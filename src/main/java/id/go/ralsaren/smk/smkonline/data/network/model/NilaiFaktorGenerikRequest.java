package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

public class NilaiFaktorGenerikRequest {

    /**
     * It has the same shape as NilaiAkhirRequest.Catatan but is a separate type, so the two are
     * not interchangeable.
     */
    public static class Catatan {

        @a
        @c("catatan")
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
