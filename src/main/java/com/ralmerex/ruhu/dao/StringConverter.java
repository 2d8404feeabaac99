/*
 * Lets greenDAO store a List<String> property as one text column, writing the list as a JSON array
 * with fastjson and parsing it back on read.
 */
package com.ralmerex.ruhu.dao;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 把 List<String>（图片路径列表）存成一列 json 文本，StopValveDataDao 的 localPath、bcList 用。
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A null column gives back a null list, not an empty one.
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseArray(databaseValue, String.class);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // A null list is stored as SQL NULL, while an empty list becomes "[]", so the two stay
        // distinct.
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
