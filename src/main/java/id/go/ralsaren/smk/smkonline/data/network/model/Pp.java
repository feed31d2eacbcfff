/*
 * Gson model of the PP part of a signature block: one KontrakKerja object for each of the
 * kontrak_kerja, triwulan1 and triwulan2 keys, each null when its key is absent.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pp {
    @SerializedName("kontrak_kerja")
    @Expose
    private KontrakKerja kontrakKerja;
    @SerializedName("triwulan1")
    @Expose
    private KontrakKerja triwulan1;
    @SerializedName("triwulan2")
    @Expose
    private KontrakKerja triwulan2;

    public KontrakKerja getKontrakKerja() {
        return kontrakKerja;
    }

    public KontrakKerja getTriwulan1() {
        return triwulan1;
    }

    public KontrakKerja getTriwulan2() {
        return triwulan2;
    }
}
