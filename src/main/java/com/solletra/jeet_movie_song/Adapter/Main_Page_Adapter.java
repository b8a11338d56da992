/*
 * Shows each category as a card with its name and an image loaded by Picasso from the category's
 * image string. Tapping a card opens Catagory_Details, passing the category code and the image
 * string. Each bind replaces the card's text, image and click listener, so a reused holder carries
 * nothing over from its previous row.
 */
package com.solletra.jeet_movie_song.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solletra.jeet_movie_song.Activity.Catagory_Details;
import com.solletra.jeet_movie_song.Model.Main_Model;
import com.solletra.jeet_movie_song.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Main_Page_Adapter extends RecyclerView.Adapter<Main_Page_Adapter.ResturentViewHolder> {

    Context context;
    /**
     * Categories shown in order; must not be null, since getItemCount reads its size without a
     * check.
     */
    ArrayList<Main_Model> main_list;

    public Main_Page_Adapter(Context context, ArrayList<Main_Model> main_list) {
        this.context = context;
        this.main_list = main_list;
    }

    @NonNull
    @Override
    public ResturentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.main_page_view, parent, false);

        return new ResturentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResturentViewHolder holder, int position) {

        Main_Model main = main_list.get(position);

        // Kept final because the click listener created below captures it and runs after binding
        // ends.
        final String recipes_image = main.getRecipes_image();
        String recipes_catagory_name = main.getRecipes_catagory_name();
        final String recipes_code = main.getCatarory_code();


        holder.categoryName.setText(recipes_catagory_name);

        // Picasso loads the image asynchronously into the view, so the card may appear before its
        // image.
        Picasso.get().load(recipes_image).into(holder.categoryImage);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the category code under "code" and the image string under "artist_image";
                // the new-task flag lets the start work from a non-Activity context.
                Intent intent = new Intent(context.getApplicationContext(), Catagory_Details.class);
                intent.putExtra("code", recipes_code);
                intent.putExtra("artist_image", recipes_image);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return main_list.size();
    }


    /**
     * Caches the image, name and card views of one row so binding does not look them up again.
     */
    public class ResturentViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryImage;
        TextView categoryName;
        CardView cardView;

        public ResturentViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.recipes_catagory_image);
            categoryName = itemView.findViewById(R.id.recipes_catagory_name);
            cardView = itemView.findViewById(R.id.cardMain);

        }
    }
}
