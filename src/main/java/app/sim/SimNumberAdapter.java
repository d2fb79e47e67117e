/*
 * RecyclerView adapter that shows one row per string in the numbers array. Each row takes its
 * title from AllSimListActivity.titles at the same index and shows the number as its description.
 * Its call button is wired to a DialClickListener for that position.
 */
package app.sim;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.AllSimListActivity;

public class SimNumberAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public LayoutInflater inflater;

    /**
     * The array is held by reference, and the row count follows its length, so titles must have at
     * least as many entries as numbers.
     */
    public SimNumberAdapter(Activity activity, String[] numbers) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.numbers = numbers;
    }

    public String[] numbers = new String[8];

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new SimNumberViewHolder(inflater.inflate(R.layout.item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimNumberViewHolder viewHolder = (SimNumberViewHolder) holder;
        SimNumberViewHolder.getTitle(viewHolder).setText(AllSimListActivity.titles[position]);
        SimNumberViewHolder.getDescription(viewHolder).setText(numbers[position]);
        // A new listener is set on each bind, replacing the one left from the view's previous
        // position.
        viewHolder.callButton.setOnClickListener(new DialClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return numbers.length;
    }

    /**
     * Looks up the title, description and call button once per inflated item view, so rebinding
     * skips findViewById.
     */
    static class SimNumberViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public ImageView callButton;
        public SimNumberViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);

            description = itemView.findViewById(R.id.txtdesc);
            callButton = itemView.findViewById(R.id.callBtn);
        }

        public static TextView getTitle(SimNumberViewHolder holder) {
            return holder.title;
        }

        public static TextView getDescription(SimNumberViewHolder holder) {
            return holder.description;
        }
    }
}
