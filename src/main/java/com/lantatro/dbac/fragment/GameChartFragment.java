/*
 * Shows the last 300 stored GameBean wallet values as one green line and reloads it whenever an
 * IntHolder event with value 100 arrives on the EventBus. Loading runs in an AsyncTask: the
 * background step pads the table with zero rows until it holds at least 300 and reads the final
 * 300. onPostExecute, on the UI thread, then builds x values 0 to 299, draws them through
 * LineChartHelper and sets the y range from the whole table's minimum and maximum. The helper is
 * created in onCreateView, so the first load is started only in onActivityCreated, once it exists.
 */
package com.lantatro.dbac.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatro.dbac.R;
import com.lantatro.dbac.bean.GameBean;
import com.lantatro.dbac.chart.LineChartHelper;
import com.lantatro.dbac.model.IntHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class GameChartFragment extends Fragment{

    private LineChart chart;
    private LineChartHelper chartHelper;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadGameData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // fragment's whole life, including while its view is destroyed.
        super.onCreate(savedInstanceState);
        //注册EventBus事件
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.chart, null);
        chart = (LineChart) view.findViewById(R.id.chart);

        chartHelper = new LineChartHelper(chart);

        YAxis axisLeft = chart.getAxisLeft();
        // Wallet values on the left axis are shortened by LargeValueFormatter; LineChartHelper
        // never replaces the formatter, so it survives every reload.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到值为100的EventBus消息时刷新图表
     * @param message Int类型包装对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntHolder message) {
        // Other values are ignored; each 100 starts another load task.
        if (message.getValue() == 100) {
            loadGameData();
        }
    }

    private void loadGameData() {
        new LoadGamesTask().execute();
    }

    class LoadGamesTask extends AsyncTask<Void, Void, List<GameBean>> {
        @Override
        protected List<GameBean> doInBackground(Void... params) {
            List<GameBean> gameBeens = new ArrayList<>();
            int size = DataSupport.count(GameBean.class);

            // Pads with 300 - size + 1 zero rows, which are saved to the database and also kept in
            // the list; for example, size 120 inserts 181 rows, so the table then holds 301.
            if (size < 300) {
                //数据不足300条时写入空数据
                for (int i = 0; i <= 300 - size; i++) {
                    GameBean gameBean = new GameBean();
                    gameBean.setDispWallet(0);
                    gameBean.save();
                    gameBeens.add(gameBean);
                }
            }

            size = DataSupport.count(GameBean.class);

            // subList(size - 300, size) is the final 300 rows in findAll order, rows 1 to 300 of
            // 301 in the example; when padding ran, the returned list holds the padding rows first
            // and these 300 after them, 481 entries in all.
            gameBeens.addAll(DataSupport.findAll(GameBean.class).subList(size - 300, size));

            return gameBeens;
        }

        @Override
        protected void onPostExecute(List<GameBean> gameBeens) {
            try {
                //初始化折线图x轴数据(0-299)
                ArrayList<Float> xValues = new ArrayList<>();
                List<List<Float>> yValues = new ArrayList<>();

                List<Float> dataList = new ArrayList<>();
                // Starts 300 from the end, so only the final 300 entries are drawn whatever comes
                // before them; j supplies the x positions 0 to 299.
                for (int i = gameBeens.size() - 300, j = 0; i < gameBeens.size(); i++, j++) {
                    xValues.add((float) j);

                    GameBean gameBean = gameBeens.get(i);
                    dataList.add((float) gameBean.getDispWallet());
                }
                yValues.add(dataList);

                List<Integer> colorArry = new ArrayList<>();
                colorArry.add(0xff00ff00);

                List<String> lineNames = new ArrayList<>();
                lineNames.add(getString(R.string.game));

                chartHelper.setChartData(xValues, yValues, lineNames, colorArry);
                // max and min run over every GameBean row, not just the 300 drawn, and include the
                // zero padding rows; for max 500 and min 0 the axis spans -10 to 510.
                int max = DataSupport.max(GameBean.class, "DispWallet", int.class);
                int min = DataSupport.min(GameBean.class, "DispWallet", int.class);
                chartHelper.setYRange(max + 10, min - 10, 6);
                // Runs after setChartData, whose configureChart would otherwise reset both axis
                // minimums to 0.
                chartHelper.setXRange(300, 0, 7);
            } catch (Exception e) {
                // Any failure, such as getString once the fragment is detached, is only printed,
                // and the remaining steps of this update are skipped.
                e.printStackTrace();
            }
        }
    }
}
