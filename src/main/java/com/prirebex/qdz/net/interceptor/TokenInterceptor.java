/*
 * Turns the NeedToken and NeedPayToken marker headers into real credential headers, then parses
 * each response body as JSON and checks its code field for 507, 508 or 509. On one of those codes
 * it clears the stored login data and replaces the server response with a generated one. That
 * response carries BaseObserver.TOKEN_ERROR as its status and a JSON ErrorBean as its message, so
 * later handlers see one uniform token failure.
 */
package com.prirebex.qdz.net.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Title:  TokenInterceptor
 * Description: 判断 token 的拦截器
 */
public class TokenInterceptor implements Interceptor {

    public static final String TAG = TokenInterceptor.class.getSimpleName();

    private static final String BOOLEAN_TRUE = "true";
    private static final String TOKEN_ERROR = "507";
    private static final String TOKEN_LOSE_EFFICACY = "508";
    private static final String TOKEN_NULL = "509";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String needToken = request.header("NeedToken");
        String needPayToken = request.header("NeedPayToken");

        Request.Builder builder = request.newBuilder();
        // NeedToken takes precedence when both markers are set. Only the exact string "true"
        // counts, so "TRUE" or a missing header falls through to the next check.
        if (BOOLEAN_TRUE.equals(needToken)) {
            //普通操作的 token 校验
            builder.header("token", getTokenHeader());
        } else {
            if (BOOLEAN_TRUE.equals(needPayToken)) {
                //支付操作的 payToken 的校验
                String payToken = getPayTokenHeader();
                String authCode = getPayAuthCode();
                builder.header("token", payToken);
                builder.header("authCode", authCode);
            } else {
                //无需操作验证的接口，不添加 token
                builder.removeHeader("token");
                builder.removeHeader("authCode");
            }
        }
        //清除不再需要的参数头
        builder.removeHeader("NeedToken");
        builder.removeHeader("NeedPayToken");

        // The original method and body are kept; only the headers change.
        Request newRequest = builder.method(request.method(), request.body()).build();
        Response response = chain.proceed(newRequest);

        ResponseBody responseBody = response.body();
        if (!(responseBody == null)) {
            BufferedSource source = responseBody.source();
            // Buffers the whole body and reads a clone, so the returned response still has its
            // full body for the converter.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = StandardCharsets.UTF_8;

            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }

            String result = buffer.clone().readString(charset);
            JSONObject jsonObject;
            try {
                // A body that is not a JSON object makes parseObject throw, and the response is
                // returned untouched. A result of null gives a null code, which also returns the
                // response unchanged.
                jsonObject = JSON.parseObject(result);
            } catch (RuntimeException e) {
                return response;
            }
            String code = jsonObject == null ? null : jsonObject.getString("code");
            // Clears the stored token, user id, vipId and publicId along with the in-memory
            // Constant user fields. The real response is closed before the generated one replaces
            // it, which releases its connection.
            if (TOKEN_ERROR.equals(code) || TOKEN_LOSE_EFFICACY.equals(code) || TOKEN_NULL.equals(code)) {
                SPStaticUtils.remove("token");
                SPStaticUtils.remove("user_id");
                Constant.userId = null;
                Constant.userName = null;
                Constant.isAmbassador = false;
                SPStaticUtils.remove("vipId");
                SPStaticUtils.remove("publicId");
                response.close();
                // The error response is built from the request as it arrived, before the header
                // rewrite.
                return buildTokenErrorResponse(request);
            }
            return response;
        }
        return chain.proceed(request);
    }

    /**
     * 构建 Token 校验失败时给返回的响应，咱们直接将错误信息组装，然后反馈给更新界面
     *
     * @param request
     * @return
     */
    private Response buildTokenErrorResponse(Request request) {
        ErrorBean errorBean = new ErrorBean();
        errorBean.setCode(BaseObserver.TOKEN_ERROR);
        errorBean.setMessage("Token is null");
        // The body is empty and the ErrorBean travels as a JSON string in the status message, so a
        // consumer must read message() rather than the body to get it.
        return new Response.Builder()
                .request(request)
                .body(ResponseBody.create(MultipartBody.FORM, ""))
                .code(BaseObserver.TOKEN_ERROR)// status code
                .message(JSON.toJSONString(errorBean))
                .protocol(Protocol.HTTP_1_1)
                .build();
    }

    private String getTokenHeader() {
        // Logs only whether a token is stored, masked as ***, never its value. The method returns
        // an empty string when no token is stored.
        MyLog.d("测试", "token====" + (SPStaticUtils.getString("token", "").isEmpty() ? "" : "***"));
        return SPStaticUtils.getString("token", "");
    }

    private String getPayTokenHeader() {
        MyLog.d("测试", "payToken====" + (SPStaticUtils.getString("token", "").isEmpty() ? "" : "***"));
        return SPStaticUtils.getString("pay_token", "");
    }

    private String getPayAuthCode() {
        return SPStaticUtils.getString("authCode", "");
    }

    private String getPublicId() {
        return SPStaticUtils.getString("publicId", "");
    }
}
