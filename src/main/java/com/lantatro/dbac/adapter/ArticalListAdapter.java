/*
 * Binds articles to cards with a localized title and a centre-cropped cover loaded by Glide. The
 * language is resolved once in the constructor, in the same way as the detail screen. Each card's
 * height comes from the screen width read at the same time, and tapping a card opens
 * ArticalDetailActivity with the article id. The list stays empty until setArticals is called.
 */
package com.lantatro.dbac.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lantatro.dbac.R;
import com.lantatro.dbac.activity.ArticalDetailActivity;
import com.lantatro.dbac.bean.ArticalListBean;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.util.DensityUtil;

import java.util.List;
import java.util.Locale;

public class ArticalListAdapter extends RecyclerView.Adapter{
    private List<ArticalListBean.ListBean> articals;

    private Context context;
    private String language;
    /**
     * Screen width in pixels, read once in the constructor. onCreateViewHolder uses it to size
     * each card.
     */
    int screenWidth;

    public ArticalListAdapter(Context context){
        this.context=context;
        // An empty preference falls back to the device locale's country. "US" and any country
        // without a case here reach the English default branch.
        language=App.preferences.getString("language","");
        if("".equals(language)){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
                Locale locale = LocaleList.getDefault().get(0);
                language=locale.getCountry();
            }else{
                language=Locale.getDefault().getCountry();
            }

        }
        screenWidth=context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setArticals supplies a list, so nothing is bound before the data
        // arrives.
        return articals==null?0:articals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticalViewHolder articalViewHolder= (ArticalViewHolder) holder;
        final ArticalListBean.ListBean artical=articals.get(position);
        DrawableTypeRequest<String> request;
        switch (language){
            case "JP":
                articalViewHolder.title.setText(artical.getTitle().getJp());
                request=Glide.with(context).load(artical.getCover().getJp());
                request.centerCrop();
                request.into(articalViewHolder.cover);
                break;
            case "KO":
                articalViewHolder.title.setText(artical.getTitle().getKo());
                request=Glide.with(context).load(artical.getCover().getKo());
                request.centerCrop();
                request.into(articalViewHolder.cover);
                break;
            case "CN":
                articalViewHolder.title.setText(artical.getTitle().getCn());
                request=Glide.with(context).load(artical.getCover().getCn());
                request.centerCrop();
                request.into(articalViewHolder.cover);
                break;
            case "TW":
                articalViewHolder.title.setText(artical.getTitle().getTw());
                request=Glide.with(context).load(artical.getCover().getTw());
                request.centerCrop();
                request.into(articalViewHolder.cover);
                break;
            default:
                articalViewHolder.title.setText(artical.getTitle().getEn());
                request=Glide.with(context).load(artical.getCover().getEn());
                request.centerCrop();
                request.into(articalViewHolder.cover);
                break;
        }
        // A new listener is set on every bind, so a recycled card opens the article it currently
        // shows rather than the one it showed before.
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
        ArticalViewHolder holder=new ArticalViewHolder(View.inflate(parent.getContext(), R.layout.item_artical,null));
        ViewGroup.LayoutParams lp= holder.container.getLayoutParams();
        // 16:9 cover plus room for the title
        int coverHeight = (screenWidth - DensityUtil.dp2px(context, 30)) / 16 * 9;
        // Example: if the screen is 1080px and dp2px gives 90 for 30dp and 54 for 18dp, then
        // (1080-90)/16 = 61 in integer division, times 9 is 549, plus 54 gives 603px. Dividing
        // before multiplying drops the remainder.
        lp.height=coverHeight+ DensityUtil.dp2px(context,18);
        return holder;
    }

    static class ArticalViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        TextView title;
        RelativeLayout container;

        public ArticalViewHolder(View itemView) {
            super(itemView);
            cover= (ImageView) itemView.findViewById(R.id.iv_cover);
            title= (TextView) itemView.findViewById(R.id.tv_title);
            container= (RelativeLayout) itemView.findViewById(R.id.rl_container);
        }
    }

    /**
     * Keeps the given list by reference and rebinds every row. Passing null empties the list.
     */
    public void setArticals(List<ArticalListBean.ListBean> articals) {
        this.articals = articals;
        notifyDataSetChanged();
    }
}
