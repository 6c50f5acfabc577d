package util;

/**
 * One row of table data, in the table's column order: id, title, detail, category, favourite.
 * The favourite flag is kept as the stored text ("true" or "false", or null when never set).
 */
public class Item {
	private int id;
	private String title, detail, favourite;

	public Item(int id, String title, String detail, String category, String favourite) {
		this.id = id;
		this.title = title;
		this.detail = detail;
		this.favourite = favourite;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}

	public String getFavourite() {
		return favourite;
	}

	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}
}
