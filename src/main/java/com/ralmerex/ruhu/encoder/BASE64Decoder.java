package com.ralmerex.ruhu.encoder;

import android.util.Base64;

import java.io.IOException;

/**
 * Decodes base64 text (line breaks allowed) into the binary data it carries, such as a chat
 * picture or voice clip. Bad input is reported as CEFormatException.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String paramString) throws IOException {
        // Null and malformed text both end up as CEFormatException, so callers never see
        // IllegalArgumentException from Base64.decode.
        if (paramString == null) {
            throw new CEFormatException("BASE64Decoder: no input");
        }
        try {
            return Base64.decode(paramString, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException("BASE64Decoder: " + e.getMessage());
        }
    }
}
