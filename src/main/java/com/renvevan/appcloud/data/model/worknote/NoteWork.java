/*
 * Models a server reply, built on ResponeSV, that holds a list of notes. Each note has an id,
 * text, an integer type and a checked flag. Unlike the other reply models, a note has setters, so
 * code can build or edit one after parsing.
 */
package com.renvevan.appcloud.data.model.worknote;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class NoteWork extends ResponeSV{

    List<ListNote> listNotes;

    public List<ListNote> getListNotes() {
        return listNotes;
    }

    public static class ListNote{
        /**
         * Starts at 0 for a note created with new. Gson also leaves it 0 when the JSON has no id
         * key, because it builds the note through its no-argument constructor.
         */
        int id=0;
        String conten;
        int type;
        boolean checkTask;

        public int getId() {
            return id;
        }

        public String getConten() {
            return conten;
        }

        public int getType() {
            return type;
        }

        public boolean isCheckTask() {
            return checkTask;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setConten(String conten) {
            this.conten = conten;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCheckTask(boolean checkTask) {
            this.checkTask = checkTask;
        }
    }
}
