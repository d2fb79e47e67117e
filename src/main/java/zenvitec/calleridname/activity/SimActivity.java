/*
 * Shows one entry of AllSimListActivity.simList, picked by the "position" extra of the starting
 * intent. The entry's title goes into the header text, and its details array is listed one row per
 * item through SimNumberAdapter.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.o.a.l;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SimAllSimListListener;
import app.sim.SimNumberAdapter;

import zenvitec.calleridname.R;

public class SimActivity extends m {
    public TextView titleText;
    public ImageView backButton;
    /**
     * The initial eight-slot array is replaced in onCreate by the selected entry's own details
     * array.
     */
    public String[] details=new String[8];
    public RecyclerView detailList;
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        titleText = findViewById(R.id.tv_free);
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The starting intent must carry extras holding "position" as an index into simList.
        // getInt returns 0 when the key is absent, so the first entry is shown.
        selectedPosition = bundle.getInt("position");
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener(new SimAllSimListListener(this));
        titleText.setText(AllSimListActivity.simList.get(selectedPosition).title);
        detailList = findViewById(R.id.rcDetailList);
        // A span count of 1 gives a single column, so the rows stack like a plain vertical list.
        GridLayoutManager layoutManager=new GridLayoutManager(this,1);
        detailList.setLayoutManager(layoutManager);
        details=AllSimListActivity.simList.get(selectedPosition).sim.details;
        detailList.a(new l(SimActivity.this,0));
        SimNumberAdapter simNumberAdapter=new SimNumberAdapter(this,details);
        detailList.setAdapter(simNumberAdapter);
    }

    @Override
    public void onBackPressed() {
        // Calls finish explicitly and then lets the default back handling run.
        finish();
        super.onBackPressed();
    }
}
