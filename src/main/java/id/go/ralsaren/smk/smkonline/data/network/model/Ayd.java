/*
 * Gson model of the assessed member's part of a signature block: nrp and nama strings plus three
 * Boolean flags read from the kontrak_kerja, triwulan1 and triwulan2 keys.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ayd {
    /**
     * Boxed Boolean, so a key missing from the JSON stays null rather than becoming false.
     */
    @SerializedName("kontrak_kerja")
    @Expose
    private Boolean kontrakKerja;
    @SerializedName("triwulan1")
    @Expose
    private Boolean triwulan1;
    @SerializedName("triwulan2")
    @Expose
    private Boolean triwulan2;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;

    public Boolean getKontrakKerja() {
        return kontrakKerja;
    }

    public Boolean getTriwulan1() {
        return triwulan1;
    }

    public Boolean getTriwulan2() {
        return triwulan2;
    }

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }
}
