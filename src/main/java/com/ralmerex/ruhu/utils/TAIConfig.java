package com.ralmerex.ruhu.utils;

/**
 * Key-value configuration store with parallel String-key and int-key accessors; each getter
 * returns defVal when the key has no value.
 */
public interface TAIConfig {


    /**
     * 是否加载了配置文件
     *
     * @return
     */
    Boolean isLoadConfig();

    /**
     * 加载关联的配置文件
     */
    void loadConfig();


    /**
     * 打开配置
     */
    void open();

    /**
     * 关闭配置
     */
    void close();

    /**
     * 是否关闭
     *
     * @return
     */
    boolean isClosed();


    /**
     * 设置字符串值
     *
     * @param key
     * @param value
     */
    void setString(String key, String value);

    /**
     * 设置short值
     *
     * @param key
     * @param value
     */
    void setShort(String key, short value);

    /**
     * 设置int值
     *
     * @param key
     * @param value
     */
    void setInt(String key, int value);

    /**
     * 设置long值
     *
     * @param key
     * @param value
     */
    void setLong(String key, long value);

    /**
     * 设置float值
     *
     * @param key
     * @param value
     */
    void setFloat(String key, float value);

    /**
     * 设置double值
     *
     * @param key
     * @param value
     */
    void setDouble(String key, double value);

    /**
     * 设置布尔值
     *
     * @param key
     * @param b
     */
    void setBoolean(String key, Boolean b);

    /**
     * 设置字节值
     *
     * @param key
     * @param value
     */
    void setByte(String key, byte[] value);

    /**
     * 设置字符串值
     *
     * @param key
     * @param value
     */
    void setString(int key, String value);

    /**
     * 设置short值
     *
     * @param key
     * @param value
     */
    void setShort(int key, short value);

    /**
     * 设置int值
     *
     * @param key
     * @param value
     */
    void setInt(int key, int value);

    /**
     * 设置long值
     *
     * @param key
     * @param value
     */
    void setLong(int key, long value);

    /**
     * 设置float值
     *
     * @param key
     * @param value
     */
    void setFloat(int key, float value);

    /**
     * 设置double值
     *
     * @param key
     * @param value
     */
    void setDouble(int key, double value);

    /**
     * 设置布尔值
     *
     * @param key
     * @param b
     */
    void setBoolean(int key, Boolean b);

    /**
     * 设置字节值
     *
     * @param key
     * @param value
     */
    void setByte(int key, byte[] value);


    /**
     * 获取字符串值
     *
     * @param key
     * @param defVal
     * @return
     */
    String getString(String key, String defVal);

    /**
     * 获取short值
     *
     * @param key
     * @param defVal
     * @return
     */
    short getShort(String key, Short defVal);

    /**
     * 获取int值
     *
     * @param key
     * @param defVal
     * @return
     */
    int getInt(String key, int defVal);

    /**
     * 获取long值
     *
     * @param key
     * @param defVal
     * @return
     */
    long getLong(String key, Long defVal);

    /**
     * 获取float值
     *
     * @param key
     * @param defVal
     * @return
     */
    float getFloat(String key, Float defVal);

    /**
     * 获取double值
     *
     * @param key
     * @param defVal
     * @return
     */
    double getDouble(String key, Double defVal);

    /**
     * 获取布尔值
     *
     * @param key
     * @param defVal
     * @return
     */
    boolean getBoolean(String key, Boolean defVal);

    /**
     * 获取字节值
     *
     * @param key
     * @param defVal
     * @return
     */
    byte[] getByte(String key, byte[] defVal);


    /**
     * 获取字符串值
     *
     * @param key
     * @param defVal
     * @return
     */
    String getString(int key, String defVal);

    /**
     * 获取short值
     *
     * @param key
     * @param defVal
     * @return
     */
    short getShort(int key, Short defVal);

    /**
     * 获取int值
     *
     * @param key
     * @param defVal
     * @return
     */
    int getInt(int key, int defVal);

    /**
     * 获取long值
     *
     * @param key
     * @param defVal
     * @return
     */
    long getLong(int key, Long defVal);

    /**
     * 获取float值
     *
     * @param key
     * @param defVal
     * @return
     */
    float getFloat(int key, Float defVal);

    /**
     * 获取double值
     *
     * @param key
     * @param defVal
     * @return
     */
    double getDouble(int key, Double defVal);

    /**
     * 获取布尔值
     *
     * @param key
     * @param defVal
     * @return
     */
    boolean getBoolean(int key, Boolean defVal);

    /**
     * 获取字节值
     *
     * @param key
     * @param defVal
     * @return
     */
    byte[] getByte(int key, byte[] defVal);


    /**
     * 删除设置的键值
     *
     * @param key
     */
    void remove(String key);

    /**
     * 删除设置的键值
     *
     * @param key
     */
    void remove(String... key);

    /**
     * 清空所有设置
     */
    void clear();


    /**
     * 设置配置
     *
     * @param config
     */
    void setConfig(Object config);


    /**
     * 获取配置
     *
     * @param clazz
     * @param <T>
     * @return
     */
    <T> T getConfig(Class<T> clazz);

}
