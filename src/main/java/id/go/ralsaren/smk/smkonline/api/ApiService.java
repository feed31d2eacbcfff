/*
 * Creates Retrofit proxies for the REST API at API_ENDPOINT and declares its endpoints in
 * RequestAPI. getAPI and getApiNoAuthFilter each start from client(), which adds request logging.
 * Both then set 60-second connect, read and write timeouts and plug in a Gson converter. Only
 * getAPI adds UnauthorizedIntercept, which opens the login screen whenever a response has status
 * 401. Callers pick one of the two and call a RequestAPI method with the Authorization token, the
 * ids for the path and, for most endpoints, tahun and semester as query values.
 */
package id.go.ralsaren.smk.smkonline.api;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.App;
import id.go.ralsaren.smk.smkonline.models.ApiResponse;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.views.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Keeps no instance state. Every getAPI or getApiNoAuthFilter call builds a new OkHttpClient and
 * Retrofit, each with its own connection pool and dispatcher, so callers should keep the returned
 * RequestAPI rather than build one per request.
 */
public class ApiService {
    /**
     * Retrofit requires the base URL to end in "/". Relative paths resolve against it, so "users"
     * becomes API_ENDPOINT + "users". The system property smk.api.endpoint, read once, points the
     * app at another server.
     */
    public static final String API_ENDPOINT = System.getProperty("smk.api.endpoint", "https://appraisal.example/api/");

    /**
     * In seconds. Connect, read and write each get their own 60-second limit, and the read limit
     * applies to each socket read, so a slow but steady response can take longer than this in
     * total.
     */
    private static final int NETWORK_CALL_TIMEOUT = 60;

    // Sends the user back to the login screen when the server answers 401
    private class UnauthorizedIntercept implements Interceptor {
        /**
         * Runs on the OkHttp thread that executes the call. The response is returned whatever its
         * code, so the caller's callback still gets the 401 after the login screen has been
         * started. Several requests that all get 401 each start the login screen.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            // The request is sent unchanged, and the status check can only happen once the server
            // has answered.
            Response response = chain.proceed(original);

            Context context = App.getAppContext();
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK on
            // the intent, so the intent from getStartIntent must carry that flag or startActivity
            // throws.
            if (response.code() == 401) {
                context.startActivity(
                        LoginActivity.getStartIntent(App.getAppContext(), true, "Sesi habis. Silakan masuk kembali."));
            }

            return response;
        }
    }

    /**
     * Returns an unbuilt builder, so each caller can add interceptors and timeouts before build().
     * Interceptors run in the order added. In getAPI, logging is therefore the outer layer: it
     * sees each request before UnauthorizedIntercept and each response after it.
     */
    private OkHttpClient.Builder client() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request line and status only, so tokens and credentials stay out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        return httpClient;
    }

    /**
     * For calls made with a session token, where a 401 also opens the login screen. Timeouts or
     * interceptors changed here affect only RequestAPI instances created afterwards.
     */
    public RequestAPI getAPI() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.API_ENDPOINT)
                .client(client().addInterceptor(new UnauthorizedIntercept()).connectTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RequestAPI.class);
    }

    /**
     * Same logging, timeouts and converter as getAPI, but without UnauthorizedIntercept. A 401
     * therefore reaches the caller only as a response code and no login screen opens.
     */
    public RequestAPI getApiNoAuthFilter() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.API_ENDPOINT)
                .client(client().connectTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RequestAPI.class);
    }

    public interface RequestAPI {
        /**
         * Unlike most endpoints here, no nrp goes in the path. The URL is just users with tahun
         * and semester as query values.
         */
        @GET("users")
        Call<ResponseBody>
        getUser(
                @Header("Authorization") String token,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Sent without an Authorization header. Each map entry becomes one key=value pair in the
         * form body, and a null key or value in the map makes Retrofit throw while building the
         * request.
         */
        @FormUrlEncoded
        @POST("login")
        Call<ResponseBody>
        postLogin(
                @FieldMap HashMap<String, String> params
        );

        /**
         * Sends the token as a header and the map as form fields in the same POST.
         */
        @FormUrlEncoded
        @POST("logout")
        Call<ResponseBody>
        postLogout(
                @Header("Authorization") String token,
                @FieldMap HashMap<String, String> params
        );

        /**
         * Returns ApiResponse instead of ResponseBody. nrp fills the path and nrpPejabat becomes a
         * query value also named nrp, so two ids travel in one URL, e.g. aydpp/111?nrp=222
         * followed by tahun and semester.
         */
        @GET("aydpp/{nrp}")
        Call<ApiResponse> getPenilai(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("nrp") String nrpPejabat,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Same path as getPenilai, but here nrp appears only in the path. The map goes in the form
         * body while tahun and semester stay in the URL.
         */
        @FormUrlEncoded
        @POST("aydpp/{nrp}")
        Call<ResponseBody>
        postPenilai(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Writes to the path that getPenghargaan reads, with the map as form fields and the period
         * in the query.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/penghargaan")
        Call<ResponseBody>
        postPenghargaan(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/penghargaan")
        Call<ResponseBody>
        getPenghargaan(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Reads faktor-generik. Notes on it go to the same path plus /catatan through
         * postCatatanFaktorGenerik.
         */
        @GET("users/{nrp}/faktor-generik")
        Call<ResponseBody>
        getNilaiFaktorGenerik(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Same arguments as getNilaiFaktorGenerik; only the extra rk segment differs.
         */
        @GET("users/{nrp}/faktor-generik/rk")
        Call<ResponseBody>
        getNilaiFaktorGenerikNoRk(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/faktor-generik/catatan")
        Call<ResponseBody>
        postCatatanFaktorGenerik(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> paramsJson,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Reads faktor-spesifik2. Its notes are posted to the same path plus /catatan by
         * postCatatanFaktorSpesifik.
         */
        @GET("users/{nrp}/faktor-spesifik2")
        Call<ResponseBody>
        getNilaiFaktorSpesifik(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/faktor-spesifik2/catatan")
        Call<ResponseBody>
        postCatatanFaktorSpesifik(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> paramsJson,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Posts to contracts2, the path getKontak reads. The signature step goes to contracts2/ttd
         * through postTtdKontrak.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/contracts2")
        Call<ResponseBody>
        postKontrak(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/contracts2")
        Call<ResponseBody>
        getKontak(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/contracts2/ttd")
        Call<ResponseBody>
        postTtdKontrak(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Reads contract-semester2, whose catatan subpath postCatatanKontrakSemester posts to.
         */
        @GET("users/{nrp}/contract-semester2")
        Call<ResponseBody>
        getKontakSemester(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Reads nilai-akhir. Notes on it go to nilai-akhir/catatan through postCatatanNilaiAkhir.
         */
        @GET("users/{nrp}/nilai-akhir")
        Call<ResponseBody>
        getNilaiAkhir(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/contract-semester/ttd")
        Call<ResponseBody> postTtdNilaiKontrak(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/contract-semester2/catatan")
        Call<ResponseBody>
        postCatatanKontrakSemester(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> paramsJson,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/nilai-akhir/catatan")
        Call<ResponseBody>
        postCatatanNilaiAkhir(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> paramsJson,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );


        /**
         * Adds a hukuman record from the form fields. getHukuman lists these records and
         * deleteHukuman removes one by id.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/hukuman")
        Call<ResponseBody> postHukuman(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/hukuman")
        Call<ResponseBody> getHukuman(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * idHukumanD is an int written into the path as its decimal digits, e.g. 7 gives
         * users/111/hukuman/7. The DELETE carries no body, so tahun and semester travel only as
         * query values.
         */
        @DELETE("users/{nrp}/hukuman/{idHukumanD}")
        Call<ResponseBody> deleteHukuman(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Path("idHukumanD") int idHukumanD,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/pka/menilai")
        Call<ResponseBody>
        getIsAydMenilaiRk(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/tugas-tambahan")
        Call<ResponseBody>
        getTugasTambahan(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Writes to the same tugas-tambahan path that getTugasTambahan reads.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/tugas-tambahan")
        Call<ResponseBody>
        postTugasTambahan(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/tugas-tambahan/catatan")
        Call<ResponseBody>
        postCatatanTugasTambahan(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> paramsJson,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Two path values: nrp and nprRk, which fills the nrprk segment, e.g.
         * users/111/pka/cari-rk/222. Both are URL-encoded, so an id containing a slash stays one
         * segment.
         */
        @GET("users/{nrp}/pka/cari-rk/{nrprk}")
        Call<ResponseBody>
        getCekRekanKerja(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Path("nrprk") String nprRk,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Posts to users/{nrp}/pka, the path getNilaiPka reads.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/pka")
        Call<ResponseBody>
        postNilaiPka(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * triwulan1 and triwulan2 each have a data POST and a separate /ttd POST. All four take
         * the same arguments; only the path differs.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/triwulan1")
        Call<ResponseBody>
        postTriwulan1(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/triwulan1/ttd")
        Call<ResponseBody>
        postTtdTriwulan1(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/triwulan2")
        Call<ResponseBody>
        postTriwulan2(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/triwulan2/ttd")
        Call<ResponseBody>
        postTtdTriwulan2(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * One of the few endpoints without tahun or semester. The map goes as form fields to
         * users/{nrp}/pin.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/pin")
        Call<ResponseBody>
        postUbahPin(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @FieldMap HashMap<String, String> params
        );

        /**
         * Returns ApiResponse, like getPenilai, while getAnggotaWithStatus on the /status subpath
         * returns ResponseBody.
         */
        @GET("pejabat/{nrp}/anggota")
        Call<ApiResponse> getAnggota(
                @Header("Authorization") String token,
                @Path("nrp") String nrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("pejabat/{nrp}/anggota/status")
        Call<ResponseBody> getAnggotaWithStatus(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/notification")
        Call<ResponseBody> postNotificationId(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Field("registration_id") String registrationId
        );

        /**
         * From here to getNilaiPka, each GET takes the same four arguments and differs only in its
         * path.
         */
        @GET("users/{nrp}/timeline")
        Call<ResponseBody> getTimeline(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/rekam-penilaian")
        Call<ResponseBody> getRekamPenilaian(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/rekam-penghargaan")
        Call<ResponseBody> getRekamPenghargaan(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/rekam-hukuman")
        Call<ResponseBody> getRekamHukuman(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/kegiatan-harian")
        Call<ResponseBody> getKegiatanHarian(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @GET("users/{nrp}/pka")
        Call<ResponseBody> getNilaiPka(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @Multipart
        @POST("users/{nrp}/kegiatan-harian")
        Call<ResponseBody> postKegiatanHarian(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Part MultipartBody.Part bukti,
                @Part("tanggal") RequestBody tanggal,
                @Part("uraian") RequestBody uraian,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Form POST to the verifikasi subpath of kegiatan-harian, whose main path
         * postKegiatanHarian writes as multipart.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/kegiatan-harian/verifikasi")
        Call<ResponseBody> postVerifikasiKegiatanHarian(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Two ids fill the path in order, nrpPenilai first, e.g. users/111/pka/222/nilai. Swapping
         * the arguments builds users/222/pka/111/nilai instead.
         */
        @GET("users/{nrppenilai}/pka/{nrpdinilai}/nilai")
        Call<ResponseBody> getDetailNilaiPka(
                @Header("Authorization") String authToken,
                @Path("nrppenilai") String nrpPenilai,
                @Path("nrpdinilai") String nrpDinilai,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Same two-id path as getDetailNilaiPka, ending in ttd, with the map as form fields.
         */
        @FormUrlEncoded
        @POST("users/{nrppenilai}/pka/{nrpdinilai}/ttd")
        Call<ResponseBody> postTtdNilaiPka(
                @Header("Authorization") String authToken,
                @Path("nrppenilai") String nrpPenilai,
                @Path("nrpdinilai") String nrpDinilai,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * getKopSatuanKerja and postKopSatuanKerja share the kop-kesatuan path.
         */
        @GET("users/{nrp}/kop-kesatuan")
        Call<ResponseBody> getKopSatuanKerja(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/kop-kesatuan")
        Call<ResponseBody> postKopSatuanKerja(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * penghargaan has three POST paths: the record itself, catatan and ttd. Each takes a form
         * map and the period in the query.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/penghargaan/catatan")
        Call<ResponseBody> postCatatanPenghargaan(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        @FormUrlEncoded
        @POST("users/{nrp}/penghargaan/ttd")
        Call<ResponseBody> postTtdPenghargaan(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );

        /**
         * Signature step for tugas-tambahan, alongside its data and catatan POSTs.
         */
        @FormUrlEncoded
        @POST("users/{nrp}/tugas-tambahan/ttd")
        Call<ResponseBody> postTtdTugasTambahan(
                @Header("Authorization") String authToken,
                @Path("nrp") String userNrp,
                @FieldMap HashMap<String, String> params,
                @Query("tahun") String tahun,
                @Query("semester") String semester
        );
    }
}
