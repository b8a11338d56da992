/*
 * Callback that delivers a list of slider items when loading succeeds.
 */
package com.solletra.jeet_movie_song.Interface;

import java.util.ArrayList;

public interface SliderDataInterface {

    void onSliderSuccess(ArrayList<SliderItem> sliderItems);

}
