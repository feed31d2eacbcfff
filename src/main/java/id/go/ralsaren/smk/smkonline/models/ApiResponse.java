/*
 * Gson envelope whose only field is the data object, of the responseApi package's Data type, read
 * from the data key.
 */
package id.go.ralsaren.smk.smkonline.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.ralsaren.smk.smkonline.models.responseApi.Data;

public class ApiResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
