/*
 * Plain data holder for one category, with an image string, a display name and a category code.
 * Main_Page_Adapter reads all three: the name and image are shown on a card, and the code and
 * image are passed on when the card is tapped.
 */
package com.solletra.jeet_movie_song.Model;

public class Main_Model {

    String recipes_image;
    String recipes_catagory_name;
    String catarory_code;

    /**
     * Each assignment copies a field onto itself, so all three fields stay null until set through
     * the setters.
     */
    public Main_Model() {
        this.recipes_image = recipes_image;
        this.recipes_catagory_name = recipes_catagory_name;
        this.catarory_code = catarory_code;
    }

    public String getRecipes_image() {
        return recipes_image;
    }

    public void setRecipes_image(String recipes_image) {
        this.recipes_image = recipes_image;
    }

    public String getRecipes_catagory_name() {
        return recipes_catagory_name;
    }

    public void setRecipes_catagory_name(String recipes_catagory_name) {
        this.recipes_catagory_name = recipes_catagory_name;
    }

    public String getCatarory_code() {
        return catarory_code;
    }

    public void setCatarory_code(String catarory_code) {
        this.catarory_code = catarory_code;
    }
}
