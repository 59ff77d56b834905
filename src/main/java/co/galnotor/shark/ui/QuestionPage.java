/*
 * Describes one question page for a pager: it holds the title, question id and type, activity id
 * and position, and can be written to and rebuilt from an Android Parcel. The question id doubles
 * as the fragment tag, and the getters give the pager adapter what it needs to build the page's
 * fragment.
 */
package co.galnotor.shark.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonsware.cwac.pager.PageDescriptor;

public class QuestionPage implements PageDescriptor {
    private String title;
    private int questionId;
    private String questionType;
    private String activityId;
    private int position;



    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other mixes up the string and int fields.
     */
    private QuestionPage(Parcel in){
        title = in.readString();
        questionId = in.readInt();
        questionType = in.readString();
        activityId = in.readString();
        position = in.readInt();
    }



    public QuestionPage(String title, int id, String type,String activityId,int position){
        this.title = title;
        this.questionId = id;
        this.questionType = type;
        this.activityId = activityId;
        this.position = position;
    }

    @Override
    public String getFragmentTag() {
        // Two pages with the same question id get the same tag; for example, id 42 gives "42".
        return String.valueOf(questionId);
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeInt(questionId);
        out.writeString(questionType);
        out.writeString(activityId);
        out.writeInt(position);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; the raw Creator returns
     * Object, so the typed helpers below do the work.
     */
    public static final Parcelable.Creator<QuestionPage> CREATOR
            = new Parcelable.Creator(){

        @Override
        public Object createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public QuestionPage readFromParcel(Parcel in){
            return new QuestionPage(in);
        }

        public QuestionPage[] newArrayOf(int size){
            return new QuestionPage[size];
        }

    };

    public String getQuestionType(){
        return questionType;
    }

    public String getActivityId(){
        return activityId;
    }

    public int getPosition() {
        return position;
    }

    public int getQuestionId() {
        return questionId;
    }
}
