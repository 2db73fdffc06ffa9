package cn.taltelor.mch.customer;

/**
 * The clinic server's address: WeixinConfig's host and the API's base URL both read it.
 */
public final class ServerConfig {
    public static final String HOST = "http://127.0.0.1:18089";

    private ServerConfig() {
    }
}
