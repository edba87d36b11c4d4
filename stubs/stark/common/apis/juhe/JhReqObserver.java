// Stand-in for the maker's API library (stark.common.apis.juhe): turns a question API answer into a callback.
package stark.common.apis.juhe;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import stark.common.apis.juhe.bean.JhDriverQuestion;
import stark.common.basic.retrofit.IReqRetCallback;

public class JhReqObserver implements Observer<JsonObject> {

    private final IReqRetCallback<? super List<JhDriverQuestion>> callback;

    public JhReqObserver(IReqRetCallback<? super List<JhDriverQuestion>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * error_code 0 hands on the result list; any other code is a failure with the reason.
     */
    @Override
    public void onNext(JsonObject body) {
        JsonElement code = body.get("error_code");
        JsonElement reason = body.get("reason");
        String msg = reason == null || reason.isJsonNull() ? null : reason.getAsString();
        if (code == null || code.getAsInt() != 0) {
            callback.onResult(false, msg, null);
            return;
        }
        List<JhDriverQuestion> list = new Gson().fromJson(body.get("result"), new TypeToken<List<JhDriverQuestion>>() {
        }.getType());
        callback.onResult(true, msg, list);
    }

    @Override
    public void onError(Throwable e) {
        callback.onResult(false, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
    }
}
