/*
 * Plain holder for a server address and port, both kept as strings and null until assigned.
 */
package com.ralmerex.ruhu.utils;

/**
 * 服务器地址和端口。
 */
public class BaseURL {
    private String address;
    private String port;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
