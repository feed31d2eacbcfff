/*
 * Maps a user reply for Gson. The top level holds sukses, pesan and data, and data carries
 * extend_1_bulan, mutasi and a user object. The user carries jabatan, nama, nrp and
 * registration_id, plus a nested pp object with its own jabatan, nama and nrp. Every field is a
 * boxed type or an object, so it stays null when its key is missing.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The top level has the same data, pesan and sukses shape as TugasTambahanResponse. Only the
 * contents of Data differ.
 */
public class UserResponse {
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("pesan")
    private String pesan;
    @Expose
    @SerializedName("sukses")
    private Boolean sukses;

    /**
     * Pp has the same three string fields as User but no pp or registration_id of its own, so the
     * nesting stops one level below User.
     */
    public class Pp {
        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nrp")
        private String nrp;

        public String getJabatan() {
            return this.jabatan;
        }

        public String getNama() {
            return this.nama;
        }

        public String getNrp() {
            return this.nrp;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }
    }

    public class User {
        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nrp")
        private String nrp;
        @Expose
        @SerializedName("pp")
        private Pp pp;
        /**
         * registration_id is kept as a plain String; nothing in this file parses or checks it.
         */
        @Expose
        @SerializedName("registration_id")
        private String registrationId;

        public String getJabatan() {
            return this.jabatan;
        }

        public String getNama() {
            return this.nama;
        }

        public String getNrp() {
            return this.nrp;
        }

        public Pp getPp() {
            return this.pp;
        }

        public String getRegistrationId() {
            return this.registrationId;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

        public void setPp(Pp pp) {
            this.pp = pp;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }
    }

    /**
     * Both scalar fields are boxed. Unboxing mutasi or extend1Bulan when the key was missing
     * throws NullPointerException.
     */
    public class Data {
        @Expose
        @SerializedName("extend_1_bulan")
        private Boolean extend1Bulan;
        @Expose
        @SerializedName("mutasi")
        private Integer mutasi;
        @Expose
        @SerializedName("user")
        private User user;

        public Boolean getExtend1Bulan() {
            return this.extend1Bulan;
        }

        public Integer getMutasi() {
            return this.mutasi;
        }

        public User getUser() {
            return this.user;
        }

        public void setExtend1Bulan(Boolean extend1Bulan) {
            this.extend1Bulan = extend1Bulan;
        }

        public void setMutasi(Integer mutasi) {
            this.mutasi = mutasi;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getPesan() {
        return this.pesan;
    }

    public Boolean getSukses() {
        return this.sukses;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public void setSukses(Boolean sukses) {
        this.sukses = sukses;
    }
}
