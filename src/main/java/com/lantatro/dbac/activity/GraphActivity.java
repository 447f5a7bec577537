/*
 * Shows a GameChartFragment in its own screen: onCreate inflates activity_graph and puts the chart
 * into the fl_graph container with replace, which swaps out any fragment already there.
 */
package com.lantatro.dbac.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lantatro.dbac.R;
import com.lantatro.dbac.fragment.GameChartFragment;

public class GraphActivity extends BaseActivity {

    private GameChartFragment graphFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);

        graphFragment = new GameChartFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_graph, graphFragment)
                .commit();
    }
}
