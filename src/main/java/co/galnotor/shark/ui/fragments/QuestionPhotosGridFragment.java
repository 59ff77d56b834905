package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.events.PhotoHolder;
import co.galnotor.shark.ui.adapters.base.ProvidableListAdapter;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.views.items.QuestionPhotoGridItemHolder;

import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog with the help photos of one question as a grid; a tapped photo opens on its own.
 */
public class QuestionPhotosGridFragment extends BaseFragment {
    private int questionId;

    public static QuestionPhotosGridFragment newInstance(int questionId) {
        QuestionPhotosGridFragment fragment = new QuestionPhotosGridFragment();
        Bundle args = new Bundle();
        args.putInt("questionId", questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        questionId = getArguments().getInt("questionId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setTitle(getTitle());
        }
        View view = inflater.inflate(R.layout.fragment_question_photos_grid, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_question_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Question question = realm.where(Question.class).equalTo("id", questionId).findFirst();
        recyclerView.setAdapter(new ProvidableListAdapter<Photo>(question.getPhotos()) {
            @Override
            public long itemId(int position) {
                return items.get(position).getId();
            }

            @Override
            public ClickableViewHolder<Photo> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new QuestionPhotoGridItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.photo_grid_item_view, parent, false));
            }
        });
        return view;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_question_photos);
    }

    @Subscribe
    public void questionPhotoGridItemClicked(PhotoHolder photoHolder) {
        SinglePhotoViewFragment.newInstance(photoHolder.getPhoto().getId())
                .show(getChildFragmentManager(), "singlePhotoViewFragment");
    }
}
