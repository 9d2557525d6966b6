#!/usr/bin/env python3
"""Writes src/main/assets/sms.db, the app's database: categories, their texts (sms) and the
user's saved texts (saves, empty). Run once from the project root: python3 tools/make_db.py"""
import os
import sqlite3

CATEGORIES = {
    1: ("تبریک", [f"تبریک شماره {i}: روزهایت پر از شادی و لبخند باد." for i in range(1, 14)]),
    2: ("دوستی", [f"دوستی شماره {i}: دوست خوب مثل ستاره است؛ همیشه هست." for i in range(1, 7)]),
    3: ("صبح بخیر", [f"صبح بخیر شماره {i}: امروزت روشن و آرام باشد." for i in range(1, 5)]),
}

path = os.path.join("src", "main", "assets", "sms.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.executescript("""
CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE sms (id INTEGER PRIMARY KEY, catid INTEGER, text TEXT);
CREATE TABLE saves (id INTEGER PRIMARY KEY AUTOINCREMENT, postid INTEGER, postdata TEXT);
""")
for catid, (name, texts) in CATEGORIES.items():
    db.execute("INSERT INTO categories (id, name) VALUES (?, ?)", (catid, name))
    db.executemany("INSERT INTO sms (catid, text) VALUES (?, ?)", [(catid, t) for t in texts])
db.commit()
db.close()
