package co.galnotor.shark.domain.dtos;

import co.galnotor.shark.domain.entities.Visit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A report the server made for a visit or for one of its image sets; imageSetType is empty for a
 * visit report. url is where the report can be read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Report implements co.galnotor.shark.domain.entities.notpersistent.Providable {

    private String visitId;
    private Visit visit;
    private String storeName;
    private String imageSetId;
    private String imageSetType;
    private String url;
    private Date updatedAt;

    public Report() {
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public Visit getVisit() {
        return visit;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getImageSetId() {
        return imageSetId;
    }

    public void setImageSetId(String imageSetId) {
        this.imageSetId = imageSetId;
    }

    public String getImageSetType() {
        return imageSetType;
    }

    public void setImageSetType(String imageSetType) {
        this.imageSetType = imageSetType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
