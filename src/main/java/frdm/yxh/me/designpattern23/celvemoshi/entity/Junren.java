/*
 * Stores four values set once in the constructor, with no setters; only bianhao and age have
 * getters, and toString prints all four.
 */
package frdm.yxh.me.designpattern23.celvemoshi.entity;

/**
 * 军人：班级成员，按编号或年龄排队
 */
public class Junren {
	private int bianhao;
	private String name;
	private String sex;
	private int age;

	public Junren(int bianhao, String name, String sex, int age) {
		this.bianhao = bianhao;
		this.name = name;
		this.sex = sex;
		this.age = age;
	}

	public int getBianhao() {
		return bianhao;
	}

	public int getAge() {
		return age;
	}

	@Override
	public String toString() {
		return "Junren [bianhao=" + bianhao + ", name=" + name + ", sex=" + sex + ", age=" + age + "]";
	}
}
