/*
 * Decodes server-to-client timer messages: a leading int ID picks whether the full timer state or
 * only the tick count is copied into the shared TimerMod.clientInfo fields.
 */
package com.galrator.timer.network;

import com.galrator.timer.TimerMod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class PacketHandlerClient implements IMessageHandler<SToCMessage, IMessage> {
	
	/**
	 * Values of the first int in each payload; the sender must write fields in the exact order the
	 * matching case reads them.
	 */
	public static final int ALLINFO = 0,
							TIME = 1;
	
	/**
	 * Once we recieve a packet, turn it into a ByteBuf and handle it.
	 */
	@Override
    public IMessage onMessage(SToCMessage packet, MessageContext context) {
		
		ByteBuf buff = Unpooled.wrappedBuffer(packet.getData());
		
		try {		
			int packetID = buff.readInt();
			int size;

			// An ID matching neither case leaves clientInfo unchanged.
			switch (packetID) {
			case ALLINFO:
				TimerMod.clientInfo.timeTicks = buff.readLong();
				TimerMod.clientInfo.display = buff.readBoolean();
				TimerMod.clientInfo.countDown = buff.readBoolean();
				TimerMod.clientInfo.run = buff.readBoolean();
				TimerMod.clientInfo.pause = buff.readBoolean();
				TimerMod.clientInfo.position = buff.readInt();
				TimerMod.clientInfo.offsetX = buff.readInt();
				TimerMod.clientInfo.offsetY = buff.readInt();
				TimerMod.clientInfo.color = buff.readInt();
				// Each string arrives as an int length then that many chars; it is reset first so
				// earlier text is not kept.
				size = buff.readInt();
				TimerMod.clientInfo.countMessage = "";
				for(int i = 0; i < size; i ++)
				{
					TimerMod.clientInfo.countMessage += buff.readChar();
				}
				size = buff.readInt();
				TimerMod.clientInfo.doneMessage = "";
				for(int i = 0; i < size; i ++)
				{
					TimerMod.clientInfo.doneMessage += buff.readChar();
				}
				break;
			case TIME:
				TimerMod.clientInfo.timeTicks = buff.readLong();
				break;
			}

		} 
		catch (Exception e)
		{
			// A short payload throws mid-read, and fields already read keep their new values.
			System.err.println("[Exampleuser's Timer] Problem handling client packet!");
			e.printStackTrace();
		}
		
		return null;
	}
}
