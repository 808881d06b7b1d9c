/*
 * Client copy of the timer state whose NBT read and write do nothing; gameRunning decides whether
 * TimerTicker advances this copy.
 */
package com.galrator.timer;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

public class TimerInfoClient extends TimerInfo {
	
	public static boolean gameRunning() {
    	Minecraft mc = Minecraft.func_71410_x();
    	return mc.field_71441_e != null && (!mc.func_71356_B() || mc.field_71462_r == null || !mc.field_71462_r.func_73868_f() || mc.func_71401_C().func_71344_c());
	}

	@Override
	public void func_76184_a(NBTTagCompound nbttagcompound) {
		
	}

	@Override
	public void func_76187_b(NBTTagCompound nbttagcompound) {
		
	}
}
