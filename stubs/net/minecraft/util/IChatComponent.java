// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.util;

public interface IChatComponent {
	/** The text as shown. */
	String func_150260_c();
}
