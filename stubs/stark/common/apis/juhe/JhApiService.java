// Stand-in for the maker's API library (stark.common.apis.juhe): the question API's Retrofit service.
package stark.common.apis.juhe;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.FormBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JhApiService {

    /**
     * Form fields key, subject (1 or 4), model (c1, b2, a1) and testType; the answer is
     * {error_code, reason, result: [question...]}.
     */
    @POST("questions")
    Observable<JsonObject> getDriverQuestions(@Body FormBody body);
}
