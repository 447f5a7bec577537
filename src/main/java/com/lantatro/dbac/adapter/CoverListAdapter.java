/*
 * Binds articles to rows that each show a localized title, a cover with rounded corners, and a
 * divider line. The language is resolved once in the constructor from the saved preference or the
 * device locale. loadCover asks Glide for a centre-cropped bitmap, shows a default cover while
 * loading and on error, and then swaps in a RoundedBitmapDrawable. Tapping a row opens
 * ArticalDetailActivity with the article id.
 */
package com.lantatro.dbac.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.LocaleList;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lantatro.dbac.R;
import com.lantatro.dbac.activity.ArticalDetailActivity;
import com.lantatro.dbac.bean.ArticalListBean;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.util.DensityUtil;

import java.util.List;
import java.util.Locale;

public class CoverListAdapter extends RecyclerView.Adapter{
    private List<ArticalListBean.ListBean> articals;

    private Context context;
    private String language;

    public CoverListAdapter(Context context){
        this.context=context;
        language=App.preferences.getString("language","");
        if("".equals(language)){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
                Locale locale = LocaleList.getDefault().get(0);
                language=locale.getCountry();
            }else{
                language=Locale.getDefault().getCountry();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setArticals supplies a list.
        return articals==null?0:articals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoverViewHolder coverViewHolder= (CoverViewHolder) holder;
        final ArticalListBean.ListBean artical=articals.get(position);
        // The last row hides its divider with INVISIBLE, which keeps its space. The other branch
        // sets VISIBLE explicitly, because a recycled holder may still be invisible from an
        // earlier last-row bind.
        if(position==articals.size()-1){
            coverViewHolder.divider.setVisibility(View.INVISIBLE);
        }else{
            coverViewHolder.divider.setVisibility(View.VISIBLE);
        }
        switch (language){
            case "JP":
                coverViewHolder.title.setText(artical.getTitle().getJp());
                loadCover(artical.getCover().getJp(),coverViewHolder.cover);
                break;
            case "KO":
                coverViewHolder.title.setText(artical.getTitle().getKo());
                loadCover(artical.getCover().getKo(),coverViewHolder.cover);
                break;
            case "CN":
                coverViewHolder.title.setText(artical.getTitle().getCn());
                loadCover(artical.getCover().getCn(),coverViewHolder.cover);
                break;
            case "TW":
                coverViewHolder.title.setText(artical.getTitle().getTw());
                loadCover(artical.getCover().getTw(),coverViewHolder.cover);
                break;
            default:
                coverViewHolder.title.setText(artical.getTitle().getEn());
                loadCover(artical.getCover().getEn(),coverViewHolder.cover);
                break;
        }
        // Set again on every bind so that recycled rows open the article now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ArticalDetailActivity.class);
                intent.putExtra("id",artical.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoverViewHolder(View.inflate(parent.getContext(),R.layout.item_article_cover,null));
    }

    static class CoverViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        TextView title;
        ImageView divider;

        public CoverViewHolder(View itemView) {
            super(itemView);
            cover=(ImageView) itemView.findViewById(R.id.iv_article_cover);
            title=(TextView) itemView.findViewById(R.id.tv_article_title);
            divider=(ImageView) itemView.findViewById(R.id.iv_divider);
        }
    }

    /**
     * Keeps the list by reference and rebinds every row, which also refreshes which row hides its
     * divider.
     */
    public void setArticals(List<ArticalListBean.ListBean> articals) {
        this.articals = articals;
        notifyDataSetChanged();
    }

    /**
     * Loads the image as a bitmap so it can be wrapped in a rounded drawable. Center crop fills
     * the ImageView before the corners are rounded.
     */
    public void loadCover(String url,ImageView imageView){
        BitmapTypeRequest<String> request=Glide.with(context).load(url).asBitmap();
        request.placeholder(R.mipmap.ic_default_cover);
        request.error(R.mipmap.ic_default_cover);
        request.centerCrop();
        // load as bitmap and show it with rounded corners
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                // super.setResource first shows the plain bitmap. The next lines replace it with a
                // rounded copy of the same bitmap.
                super.setResource(bitmap);
                RoundedBitmapDrawable roundedBitmapDrawable= RoundedBitmapDrawableFactory.create(context.getResources(),bitmap);
                // The 5dp corner radius is converted to pixels for the current screen.
                roundedBitmapDrawable.setCornerRadius(DensityUtil.dp2px(context,5));
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }
}
