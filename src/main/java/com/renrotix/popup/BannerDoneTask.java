package com.renrotix.popup;

// Marks the banner finished once its animation sequence ends.
final class BannerDoneTask implements Runnable {
    final PopupBanner banner;

    BannerDoneTask(PopupBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        // The banner's next act() sees this and removes itself.
        banner.finished = true;
    }
}
