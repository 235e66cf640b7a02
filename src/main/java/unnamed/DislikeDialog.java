package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom dislike dialog of a template ad: lists the ad's filter words; tapping one closes the
 * dialog and tells the listener which word was picked.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final List<FilterWord> words;
    private DislikeItemListener listener;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(words.get(position));
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(DislikeItemListener listener) {
        this.listener = listener;
    }

    public interface DislikeItemListener {
        void onItemClick(FilterWord filterWord);
    }
}
