/*
 * Shows a two-page book screen on the client, with one fixed text-and-picture spread for each odd
 * page counter value from 1 to 13. init places a back button and a forward button under the
 * spread. Their callbacks move currentPage by two, kept between 0 and maxPages. On each frame,
 * render hides any button that would step outside pages 1 to maxPages, draws both page numbers and
 * then draws the spread that matches currentPage. renderBackground lays the two page textures side
 * by side, and drawWordWrap breaks each text block into lines of a given pixel width. Every
 * position is an offset from the screen center, so the layout follows the current window size.
 */
package net.raldatia.ffpackage.client.gui;

import java.awt.Color;
import java.util.Iterator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.AnimatronicHandbookPageButton;

/**
 * Holds the page counter and the two navigation buttons as public fields, so other code can read
 * or change them while the screen is open.
 */
public class AnimatronicHandbookScreen extends Screen {

    /**
     * Left and right halves of the open book, drawn by renderBackground as 225 by 256 regions that
     * meet near the screen center.
     */
    public static final ResourceLocation PAGE_LEFT = FFPackage.resource("textures/gui/animatronic_handbook_page_left.png");
    public static final ResourceLocation PAGE_RIGHT = FFPackage.resource("textures/gui/animatronic_handbook_page_right.png");

    /**
     * Number of the left-hand page of the spread shown; the right-hand page is always currentPage
     * + 1. Starting at 1 and moving only by two keeps it odd, which matches the if blocks in
     * render for 1, 3, …, 13.
     */
    public int currentPage = 1;
    /**
     * Last left-hand page. It is the upper bound of both clamps and hides the forward button. For
     * example, forward from 11 gives clamp(13, 0, 13) = 13, and that spread is numbered 13 and 14.
     */
    public int maxPages = 13;

    /**
     * Both buttons are assigned in init and stay null until then; render changes their visibility
     * on every frame.
     */
    public Button pageBack;
    public Button pageForward;

    public AnimatronicHandbookScreen() {
        // The empty title means the screen draws no title text of its own.
        super(Component.empty());
    }

    @Override
    protected void init() {
        // Back button at the lower left of the spread. Its callback turns page 3 into clamp(1, 0,
        // 13) = 1. On page 1 the button is hidden, and a hidden vanilla widget ignores clicks, so
        // the lower bound of 0 is not reached through it.
        this.pageBack = this.addRenderableWidget(new AnimatronicHandbookPageButton(this.width / 2 - 219, this.height / 2 + 103, false, (button) -> this.currentPage = Math.clamp(this.currentPage - 2, 0, this.maxPages), true));
        // Forward button at the lower right. Its third constructor argument is true, where the
        // back button passes false, and its callback adds two pages with the same clamp.
        this.pageForward = this.addRenderableWidget(new AnimatronicHandbookPageButton(this.width / 2 + 193, this.height / 2 + 103, true, (button) -> this.currentPage = Math.clamp(this.currentPage + 2, 0, this.maxPages), true));
        super.init();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background and then the registered buttons, so all the text below
        // lands on top of the page textures. The visibility set next is what the buttons use on
        // the following frame.
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        this.pageBack.visible = this.currentPage != 1;
        this.pageForward.visible = this.currentPage != this.maxPages;

        // Page numbers are right-aligned. The string width is subtracted so the left number ends
        // at center − 110; if "13" were 12 pixels wide, it would start at center − 122. The right
        // number ends at center + 113.
        var leftPageText = Component.literal("%s".formatted(this.currentPage));
        guiGraphics.drawString(this.font, leftPageText, this.width / 2 - 110 - this.font.width(leftPageText.getString()), this.height / 2 + 110, 0, false);
        var rightPageText = Component.literal("%s".formatted(this.currentPage + 1));
        guiGraphics.drawString(this.font, rightPageText, this.width / 2 + 113 - this.font.width(rightPageText.getString()), this.height / 2 + 110, 0, false);

        // Each if block draws one whole spread. Left-page text starts at center − 205 and
        // right-page text starts near center + 9, so an even currentPage would match no block and
        // leave the pages blank.
        if (this.currentPage == 1) {
            // blitSprite looks the name up in the GUI sprite atlas and draws it at the given width
            // and height, here 130 by 90.
            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/freddy_relaxing"), this.width / 2 - 180, this.height / 2 + 15, 130, 90);
            guiGraphics.drawString(this.font, Component.literal("The Fazbear").withStyle(ChatFormatting.BOLD), this.width / 2 - 150, this.height / 2 - 100, Color.BLACK.getRGB(), false);
            guiGraphics.drawString(this.font, Component.literal("Animatronic").withStyle(ChatFormatting.BOLD), this.width / 2 - 146, this.height / 2 - 90, Color.BLACK.getRGB(), false);
            guiGraphics.drawString(this.font, Component.literal("Handbook").withStyle(ChatFormatting.BOLD), this.width / 2 - 140, this.height / 2 - 80, Color.BLACK.getRGB(), false);

            // A width of 197 runs this column from center − 205 to center − 8, just short of where
            // the right texture begins at center − 1.
            this.drawWordWrap(this.font, FormattedText.of("Welcome, Fazbear employee! This helpful handbook will help you setup, troubleshoot, and repair your pizzeria/diners beloved mascots! If there's anything you need help with on your animatronic endeavours then this book is perfect for you! So be sure not to lose it!"), this.width / 2 - 205, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/assembly_stand"), this.width / 2 + 115, this.height / 2 - 65, 90, 90);
            this.drawWordWrap(this.font, Component.literal("Purchasing & Building").withStyle(ChatFormatting.BOLD), this.width / 2 + 45, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // A width of 100 runs from center + 10 to center + 110, which keeps this text clear of
            // the stand sprite that starts at center + 115.
            this.drawWordWrap(this.font, FormattedText.of("So, you've just purchased your very own ENDO-01 parts and assembly stand, what now? First, take your ENDO-01 torso and place it on the assembly stand,"), this.width / 2 + 10, this.height / 2 - 65, 100, 10, Color.BLACK.getRGB(), guiGraphics);
            // Starts at center + 26, right below the sprite that ends at −65 + 90 = +25, so this
            // block can use the full 197 width.
            this.drawWordWrap(this.font, FormattedText.of("and then place down your head, arms, and legs, after that take a screw driver and use it on the stand to get a fully assembled ENDO-01! Place it anywhere you like, just make sure to keep this delicate piece of technology out of reach of children! Now, how about some cosmetics?"), this.width / 2 + 10, this.height / 2 + 26, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        // Sentences run on from one text block to the next and across spreads. Rewording one
        // fragment means checking both of its neighbours, and sometimes those on the spread before
        // or after.
        if (this.currentPage == 3) {
            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/endo_eyes"), this.width / 2 - 100, this.height / 2 - 65, 90, 110);
            this.drawWordWrap(this.font, Component.literal("Purchasing & Building").withStyle(ChatFormatting.BOLD), this.width / 2 - 170, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // Width 100 ends at center − 105, left of the eye sprite at center − 100.
            this.drawWordWrap(this.font, FormattedText.of("You can use a dye on the ENDO to change the eye color, or you can use an amethyst shard, glowstone dust, or redstone dust for more interesting results; amethyst shards turn the eyes black"), this.width / 2 - 205, this.height / 2 - 65, 100, 10, Color.BLACK.getRGB(), guiGraphics);
            // Starts at center + 46, one pixel below the sprite that ends at −65 + 110 = +45.
            this.drawWordWrap(this.font, FormattedText.of("with white glowing pupils, glowstone dust makes them glow yellow, and redstone dust makes them glow red, spooky! And now for the plush suits and cosmetics, it may be a bit tricky to get the suit on at first, so to help-"), this.width / 2 - 205, this.height / 2 + 46, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/endo_placements"), this.width / 2 + 155, this.height / 2 - 65, 50, 100);
            this.drawWordWrap(this.font, Component.literal("Purchasing & Building").withStyle(ChatFormatting.BOLD), this.width / 2 + 45, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // Width 130 ends at center + 139, before the 50-wide sprite that begins at center +
            // 155.
            this.drawWordWrap(this.font, FormattedText.of("try looking dead center at the torso of the ENDO, place the torso piece, look at the neck of the ENDO, and place the head piece, and so on and so forth, if you're looking at the hands of the ENDO then its going to be placed in the ENDO's"), this.width / 2 + 9, this.height / 2 - 65, 130, 10, Color.BLACK.getRGB(), guiGraphics);
            // Placed at center + 36, just past the sprite that ends at −65 + 100 = +35.
            this.drawWordWrap(this.font, FormattedText.of("hands, so you can give them items such as cupcakes, microphones, or instruments! Though what most people want to get into is the more interesting side of robotics, the shows, the dancing, and the singing! So how about all of that?"), this.width / 2 + 9, this.height / 2 + 36, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        if (this.currentPage == 5) {
            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 - 180, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // With no sprite on this half, one block holds the whole page text. How far it runs
            // down the page depends only on how many lines the text wraps into, since drawWordWrap
            // puts no limit on the line count.
            this.drawWordWrap(this.font, FormattedText.of("And now for the fun part! Go to the catalog and buy a CPU, use a screwdriver on the torso of your ENDO and place the CPU in the CPU slot, now you can activate your ENDO! However ENDO's cant be interacted with or messed with while activated, so make sure to deactivate your ENDO before performing any checkups or maintenance! You can also change the \"Set Type\" to determine some of your ENDO's behavior, like showtime animations! Now, how do you get your fully assembled ENDO to perform? Purchase the \"Showtape Terminal\" from the Catalog and power it with redstone, purchase a Showtape Disk-"), this.width / 2 - 205, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/endo_showtape_player"), this.width / 2 + 130, this.height / 2 - 65, 72, 100);
            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 + 40, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // Width 115 ends at center + 124, before the terminal sprite at center + 130. The
            // block below starts at center + 36, after the sprite ends at +35.
            this.drawWordWrap(this.font, FormattedText.of("and put it in the terminals showtape slot, information regarding the Showtape Disc will appear to the right of the screen, and now its time to link your ENDO's to your Showtape Terminal,"), this.width / 2 + 9, this.height / 2 - 65, 115, 10, Color.BLACK.getRGB(), guiGraphics);
            this.drawWordWrap(this.font, FormattedText.of("take a Faz-Wrench and use it on the terminal, it should now be charged, use the charged Faz-Wrench on an ENDO to link the ENDO, when your Faz-Wrench is charged you should be able to see what animatronics are connected to your selected terminal-"), this.width / 2 + 9, this.height / 2 + 36, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        if (this.currentPage == 7) {
            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 - 180, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/freddy_singing"), this.width / 2 - 105, this.height / 2 - 65, 95, 110);
            this.drawWordWrap(this.font, FormattedText.of(" through a colored line connecting the animatronic and terminal! Now you can activate your linked ENDO's and press the play button on your terminal and the show will start! However, as"), this.width / 2 - 205, this.height / 2 - 65, 105, 10, Color.BLACK.getRGB(), guiGraphics);
            // Starts at center + 46, under the sprite that spans center − 65 to center + 45.
            this.drawWordWrap(this.font, FormattedText.of("mentioned before you will have to perform checkups and maintain the animatronics. Over time the ENDO's will get damaged from the constant performing and their suits will begin to tear and break, so, how do you deal-"), this.width / 2 - 205, this.height / 2 + 46, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 + 40, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            guiGraphics.blitSprite(FFPackage.resource("animatronic_handbook/endo_healing"), this.width / 2 + 135, this.height / 2 - 65, 70, 110);
            // Width 115 ends at center + 124, short of the repair sprite at center + 135.
            this.drawWordWrap(this.font, FormattedText.of("with this? First, deactivate your ENDO and check the damage of the suit pieces and the health of the ENDO, to repair the ENDO itself you can use iron on the torso of the ENDO, full iron blocks will fully heal it, but nuggets & ingots"), this.width / 2 + 9, this.height / 2 - 65, 115, 10, Color.BLACK.getRGB(), guiGraphics);
            // Drawn at center + 46 because the sprite above ends at −65 + 110 = +45.
            this.drawWordWrap(this.font, FormattedText.of("will also do. The suit repair process requires a bit more work, use shears on the ENDO the exact same way you placed the suit pieces on it, now purchase the Sewing Stand from the Catalog and power it with redstone-"), this.width / 2 + 9, this.height / 2 + 46, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        if (this.currentPage == 9) {
            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 - 180, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // Text only, so this block is laid out by the 197-pixel width alone.
            this.drawWordWrap(this.font, FormattedText.of("from the backside of the machine. Use string and wool to repair the suit pieces, different suit pieces will require different wool colors, like repairing Classic Foxy's torso will require red wool, but repairing Classic Foxy's legs requires brown wool. However there's also a few \"secret\" suits that you can make using the Sewing Stand! Now you might've noticed something with the CPU's called \"overheat\", as your animatronic performs the CPU will heat up, if it reaches 115 \"overheat\" the CPU will become burnt and it will damage the animatronic, make sure you let your CPUs cool down by turning off the-"), this.width / 2 - 205, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            this.drawWordWrap(this.font, Component.literal("Showtimes & Maintenance").withStyle(ChatFormatting.BOLD), this.width / 2 + 40, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            this.drawWordWrap(this.font, FormattedText.of("ENDO occasionally. And one final notice, your ENDO's can be damaged by rain and water, Make sure your roofs aren't leaking and your ENDO's aren't near any exposed water."), this.width / 2 + 9, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            // A second heading sits at the vertical center on the same half, which leaves room
            // above it for the shorter block from center − 65.
            this.drawWordWrap(this.font, Component.literal("Secrets & Oddities").withStyle(ChatFormatting.BOLD), this.width / 2 + 55, this.height / 2, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            // The block starts 25 pixels below the heading at center y, so it does not overlap the
            // heading.
            this.drawWordWrap(this.font, FormattedText.of("If you're feeling a little golden, you can put a Freddy or Bonnie suit piece in the sewing stand alongside 1 string and 1 yellow wool to get a \"Yellow Bear\" or \"Yellow Bunny\" suit piece, you can also get a \"Shadow Bear\" suit piece by putting a Freddy suit piece in alongside purple wool, you can view-"), this.width / 2 + 9, this.height / 2 + 25, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        if (this.currentPage == 11) {
            this.drawWordWrap(this.font, Component.literal("Secrets & Oddities").withStyle(ChatFormatting.BOLD), this.width / 2 - 170, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            this.drawWordWrap(this.font, FormattedText.of("these recipes with JEI (\"Just Enough Items\"). Now onto the more \"odd\" part, your ENDO's can be possessed, if a villager dies near one of your ENDO's it will become possessed, what does this mean? More frequent bugs during showtimes, and your ENDO will show some... strange... behavior during the night. A possessed ENDO may get up off of the stage and start wandering around at night, but be careful! These ENDO's are HIGHLY aggressive and are incredibly strong, if they capture you they will hold you down and force you into a spare suit, which isn't a very fun experience with all of the metal rods, beams, and wires the suits have-"), this.width / 2 - 205, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            this.drawWordWrap(this.font, Component.literal("Secrets & Oddities").withStyle(ChatFormatting.BOLD), this.width / 2 + 55, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            this.drawWordWrap(this.font, FormattedText.of("in them. To help with this you can purchase a flashlight from the Catalog to help see in the dark, or you can hide under tables so they wont spot you, however ENDO's with the Animatronic type \"4\" seem to act differently compared to others... these ENDO's will stay idle on their stage, however over time they'll start moving into different poses, once they reach a certain point they will get up off of their stage and start running to the nearest player, if they cant reach the player within 1 minute then they'll return back to their stage, but be careful around them, they are really fast."), this.width / 2 + 9, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);
        }

        // Last spread; the forward button is hidden here because currentPage equals maxPages.
        if (this.currentPage == 13) {
            this.drawWordWrap(this.font, Component.literal("The End!").withStyle(ChatFormatting.BOLD), this.width / 2 - 135, this.height / 2 - 95, 197, 10, Color.BLACK.getRGB(), guiGraphics);
            this.drawWordWrap(this.font, FormattedText.of("And that concludes your animatronic journey! For more information or requests for spare parts or parts that were broken/damaged during shipping, please contact 1-555-010-0100."), this.width / 2 - 205, this.height / 2 - 65, 197, 10, Color.BLACK.getRGB(), guiGraphics);

            // Repeats the title lines from page 1 moved 220 pixels to the right (−150 to +70, −146
            // to +74, −140 to +80), so they sit in the same spot on the right page.
            guiGraphics.drawString(this.font, Component.literal("The Fazbear").withStyle(ChatFormatting.BOLD), this.width / 2 + 70, this.height / 2 - 100, Color.BLACK.getRGB(), false);
            guiGraphics.drawString(this.font, Component.literal("Animatronic").withStyle(ChatFormatting.BOLD), this.width / 2 + 74, this.height / 2 - 90, Color.BLACK.getRGB(), false);
            guiGraphics.drawString(this.font, Component.literal("Handbook").withStyle(ChatFormatting.BOLD), this.width / 2 + 80, this.height / 2 - 80, Color.BLACK.getRGB(), false);
        }
    }

    /**
     * Replaces the default screen background. super.render calls this first, so everything else
     * draws above it.
     */
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Dims the world behind the book before the pages are drawn over it.
        super.renderTransparentBackground(guiGraphics);

        // The left page spans center − 226 to center − 1 and the right page spans center − 1 to
        // center + 224. Both start 120 pixels above center and are 256 tall, and each takes a 225
        // by 256 region from texture origin 0,0.
        guiGraphics.blit(PAGE_LEFT, this.width / 2 - 226, this.height / 2 - 120, 0, 0, 225, 256);
        guiGraphics.blit(PAGE_RIGHT, this.width / 2 - 1, this.height / 2 - 120, 0, 0, 225, 256);
    }

    /**
     * Draws text as a column of lines, each at most lineWidth pixels wide and lineHeight pixels
     * apart. The left edge is x and the first line is at y.
     */
    public void drawWordWrap(Font font, FormattedText text, int x, int y, int lineWidth, int lineHeight, int color, GuiGraphics guiGraphics) {
        // font.split breaks the text at word boundaries to fit the pixel width and keeps the
        // text's style, so bold headings stay bold after wrapping.
        Iterator<FormattedCharSequence> lines = font.split(text, lineWidth).iterator();

        while(lines.hasNext()) {
            FormattedCharSequence formattedcharsequence = lines.next();
            guiGraphics.drawString(font, formattedcharsequence, x, y, color, false);
            // y is a parameter copy, so moving down line by line does not affect the caller. Each
            // call site picks its own start row.
            y += lineHeight;
        }

    }

    /**
     * Returning false keeps a single-player world running while the handbook is open.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
