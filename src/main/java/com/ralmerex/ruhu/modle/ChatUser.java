package com.ralmerex.ruhu.modle;

import java.io.Serializable;

/**
 * A member of a chat group; the list travels in an Intent.
 */
public class ChatUser implements Serializable {
}
