package com.galrator.timer.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Carries one byte payload from the server to the client; PacketHandlerClient reads it.
 */
public class SToCMessage implements IMessage {
	
	private byte[] data;
	
	/**
	 * The network makes an empty message before calling fromBytes.
	 */
	public SToCMessage() {
		
	}
	
	public SToCMessage(ByteBuf buffer) {
		fromBytes(buffer);
	}
	
	public byte[] getData() {
		return data;
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {
		// Takes every readable byte, so the payload ends where the buffer ends; an empty buffer
		// gives an empty array.
		data = new byte[buffer.readableBytes()];
		buffer.readBytes(data);
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeBytes(data);
	}
}
