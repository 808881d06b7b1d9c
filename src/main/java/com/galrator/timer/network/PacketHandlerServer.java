/*
 * Receives client-to-server messages, wraps the payload and reads a leading int ID, reporting any
 * read failure to standard error instead of passing it on.
 */
package com.galrator.timer.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class PacketHandlerServer implements IMessageHandler<CToSMessage, IMessage> {

	/**
	 * This is where we recieve packets from the client.
	 */
	@Override
    public IMessage onMessage(CToSMessage packet, MessageContext context) {
		
		ByteBuf buff = Unpooled.wrappedBuffer(packet.getData());
		
		try {		
			int packetID = buff.readInt();

			switch (packetID) {
			
			}

		}
		catch (Exception e)
		{
			System.err.println("[Exampleuser's Timer] Problem handling server packet!");
			e.printStackTrace();
		}
		
		// Returning null sends no reply.
		return null;
	}
}
