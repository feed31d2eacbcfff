/*
 * Request body that Gson writes with the keys "nrp", "password" and "tgl_lahir".
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("nrp")
    private String nrp;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Java field tanggalLahir maps to "tgl_lahir". The string is sent as given, with no date
     * formatting here.
     */
    @Expose
    @SerializedName("tgl_lahir")
    private String tanggalLahir;

    /**
     * Leaves all three fields null. Gson drops null fields by default, so an instance never filled
     * through the setters serializes as {}.
     */
    public LoginRequest() {
    }

    public LoginRequest(String nrp, String password, String tanggalLahir) {
        this.nrp = nrp;
        this.password = password;
        this.tanggalLahir = tanggalLahir;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }
}
