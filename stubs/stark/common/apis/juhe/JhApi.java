// Stand-in for the maker's API library (stark.common.apis.juhe): builds the question API client.
package stark.common.apis.juhe;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JhApi {

    /**
     * Setting that names the question server; by default the replacement server on this machine.
     */
    public static final String BASE_URL_KEY = "jh.api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    public static final JhApi instance = new JhApi();

    private String baseUrl;
    private JhApiService apiService;

    public synchronized JhApiService getApiService() {
        String url = System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(JhApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
