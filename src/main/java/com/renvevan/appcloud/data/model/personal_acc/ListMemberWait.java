/*
 * Lists members who are waiting, each with team id, title, id, phone and avatar URL, alongside an
 * index value. It extends the ResponeBase in the nsfeedback models package, not the appcloud one
 * the neighbouring models use.
 */
package com.renvevan.appcloud.data.model.personal_acc;

import com.renvevan.nsfeedback.models.ResponeBase;

import java.util.List;

public class ListMemberWait extends ResponeBase {
    /**
     * Declares its own index, which only parsing fills and which reads 0 when absent.
     */
    int index;
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public static class Data {
        String team_id, title, id, phone, avatarURL;


        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getAvatarURL() {
            return avatarURL;
        }

        public String getTitle() {
            return title;
        }
    }
}
