/*
 * Integer response and error codes for network calls, collected in an interface whose fields are
 * implicitly public static final; 200 marks success and the others mark login, content review,
 * connection, timeout, parsing and unclassified failures.
 */
package com.lorronex.common.base;

public interface BaseNetConst {
    /**
     * ************************ Error Message ***************************
     */
    /**
     * 正常返回
     */
    int SUCCESS_CODE = 200;

    /**
     * 未登录
     */
    int CONNECT_NOT_LOGIN = 401;

    /**
     * 内容审核中
     */
    int CONTENT_EXAMINE = 4001;

    /**
     * 网络走丢
     */
    int CONNECT_LOSE = 50001;

    /**
     * 网络错误
     */
    int CONNECT_ERROR = 1006;

    /**
     * 网络超时
     */
    int CONNECT_TIMEOUT = 1005;

    /**
     * 连接异常
     */
    int BAD_NETWORK = 1007;

    /**
     * 未知异常
     */
    int CONNECT_NULL = 30001;

    /**
     * 未定义异常
     */
    int OTHER_MESSAGE = 20000;

    /**
     * 数据解析错误
     */
    int PARSE_ERROR = 1008;

    /**
     * 网络请求码请求错误提示100000
     */
    int NETWORK_ERROR = 100000;

}
