/*
 * An IOException subtype with only the implicit no-argument constructor, so it carries no message.
 */
package com.ralmerex.ruhu.encoder;

import java.io.IOException;

public class CEStreamExhausted
  extends IOException
{
}
