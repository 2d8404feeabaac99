/*
 * An IOException subtype whose only constructor passes its message straight to IOException.
 */
package com.ralmerex.ruhu.encoder;

import java.io.IOException;

public class CEFormatException
  extends IOException
{
  public CEFormatException(String paramString)
  {
    super(paramString);
  }
}
