/*
 * Holds one note record: Gson maps photo id, horse id, numeric id, step id and description from
 * snake_case JSON keys. The photo, video and videoPath fields have no @SerializedName, so Gson
 * matches them by their Java field names. NoteRepositoryNew passes instances of this class to
 * NoteDao, which stores and returns them. The class has only accessors and a toString, with no
 * validation, so every field may stay null, or 0 for id.
 */
package com.ralvaria.wsOnDemand.module.AddNote;

import com.google.gson.annotations.SerializedName;

public class NoteData{

	@SerializedName("photo_id")
	private String photoId;

	private String photo;

	@SerializedName("horse_id")
	private String horseId;

	@SerializedName("id")
	private int id;

	@SerializedName("step_id")
	private String stepId;

	@SerializedName("note_desc")
	private String noteDesc;

	/**
	 * Raw video bytes stored whole in the object, with no size limit set here.
	 */
	private byte[] video;

	private String videoPath;

	public void setPhotoId(String photoId){
		this.photoId = photoId;
	}

	public String getPhotoId(){
		return photoId;
	}

	public void setHorseId(String horseId){
		this.horseId = horseId;
	}

	public String getHorseId(){
		return horseId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStepId(String stepId){
		this.stepId = stepId;
	}

	public String getStepId(){
		return stepId;
	}

	public void setNoteDesc(String noteDesc){
		this.noteDesc = noteDesc;
	}

	public String getNoteDesc(){
		return noteDesc;
	}

	@Override
 	public String toString(){
		return 
			"NoteData{" + 
			"photo_id = '" + photoId + '\'' + 
			",horse_id = '" + horseId + '\'' + 
			",id = '" + id + '\'' + 
			",step_id = '" + stepId + '\'' + 
			",note_desc = '" + noteDesc + '\'' + 
			"}";
		}

	public byte[] getVideo() {
		return video;
	}

	public void setVideo(byte[] video) {
		this.video = video;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
