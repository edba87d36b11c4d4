package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Result of a question API request: onResult(isSucceed, msg, data).
 */
public interface ReqResultCallback extends IReqRetCallback<Object> {
}
