package net.raldatia.ffpackage.level.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ShowtapeItem extends Item {
	public final SoundEvent song;
	/**
	 * Translation key of the song's name, shown by the terminal and the tooltip.
	 */
	public final String songName;

	public ShowtapeItem(SoundEvent pSong, String pSongName, Properties pProperties) {
		super(pProperties);
		this.song = pSong;
		this.songName = pSongName;
	}

	@Override
	public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltip, TooltipFlag pFlag) {
		// Every showtape shares one item name, so the tooltip tells them apart.
		pTooltip.add(Component.translatable(songName).withStyle(ChatFormatting.GRAY));
	}
}
