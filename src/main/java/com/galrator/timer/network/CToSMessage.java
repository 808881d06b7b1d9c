package com.galrator.timer.network;

import io.netty.buffer.ByteBuf;

/**
 * Carries one byte payload from the client to the server; PacketHandlerServer reads it.
 */
public class CToSMessage extends SToCMessage {
	
	public CToSMessage() {
		
	}
	
	/**
	 * The payload is every readable byte left in the buffer.
	 */
	public CToSMessage(ByteBuf buffer) {
		super(buffer);
	}
}
