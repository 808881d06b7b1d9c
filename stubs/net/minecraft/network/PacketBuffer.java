// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/** A ByteBuf over the buffer it is given. */
public class PacketBuffer extends DuplicatedByteBuf {

	public PacketBuffer(ByteBuf buffer) {
		super(buffer);
	}
}
