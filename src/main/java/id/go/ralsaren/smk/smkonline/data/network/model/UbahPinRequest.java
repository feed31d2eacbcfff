/*
 * Carries a PIN change as a Gson request body of three strings: the old PIN, the new PIN and a
 * repeat of the new PIN, stored as given.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UbahPinRequest {
    @Expose
    @SerializedName("pinlama")
    private String pinLama;
    /**
     * The keys do not follow the Java names: pinBaru is sent as pin and pinBaruRepeat as pinbaru.
     * Keep the annotations, not the field names, matched to the keys the server expects.
     */
    @Expose
    @SerializedName("pin")
    private String pinBaru;
    @Expose
    @SerializedName("pinbaru")
    private String pinBaruRepeat;

    public UbahPinRequest(String pinLama, String pinBaru, String pinBaruRepeat) {
        this.pinLama = pinLama;
        this.pinBaru = pinBaru;
        this.pinBaruRepeat = pinBaruRepeat;
    }

    public String getPinBaru() {
        return this.pinBaru;
    }

    public String getPinBaruRepeat() {
        return this.pinBaruRepeat;
    }

    public String getPinLama() {
        return this.pinLama;
    }

    public void setPinBaru(String pinBaru) {
        this.pinBaru = pinBaru;
    }

    public void setPinBaruRepeat(String pinBaruRepeat) {
        this.pinBaruRepeat = pinBaruRepeat;
    }

    public void setPinLama(String pinLama) {
        this.pinLama = pinLama;
    }
}
