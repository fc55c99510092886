#!/usr/bin/env python3
"""Writes src/main/assets/databases/kafka.db: the collection table and one chapter table per
collection, in the schema that App, MainViewModel and SearchDatabaseHelper read. The texts are
short notes written for this app. Run: python3 build/make-kafka-db.py"""
import os, sqlite3

COLLECTIONS = [
    (1, "stories", "Stories", "1912-1924", "Ilse Brandt", [
        ("The Judgment", "A young merchant finishes a letter to a friend who lives far away in Petersburg. He carries it to his old father, and the quiet talk turns into a quarrel that ends with a sentence no son expects to hear."),
        ("A Country Doctor", "Snow falls all night while a doctor waits for a horse. Strange horses climb out of an empty pigsty, a groom stays behind with the maid, and the doctor is carried off to a patient whose wound he cannot heal."),
        ("In the Penal Colony", "An officer shows a visiting traveller the apparatus that writes the sentence on the body of the condemned. The officer loves the machine more than the traveller can bear, and at the end he lies down in it himself."),
    ]),
    (2, "trial", "The Trial", "1925", "Hugo Marsh", [
        ("Arrest", "On the morning of his thirtieth birthday a bank clerk is told by two warders that he is under arrest. Nobody tells him the charge, and he is free to go to work as usual."),
        ("Initial Inquiry", "He looks for the court in a poor suburb and finds it in an attic full of bad air. He makes a long speech to the crowded room, and only later sees the badges that every listener wears."),
        ("In the Cathedral", "A priest calls him by name from the pulpit of a dark cathedral and tells him a parable about a doorkeeper and a man from the country who waits his whole life at an open door."),
    ]),
    (3, "castle", "The Castle", "1926", "Ruth Ellison", [
        ("Arrival", "A land surveyor comes late at night to a village deep in snow. The castle on the hill above it seems near, yet every road he takes bends away from the castle gate."),
        ("Barnabas", "A messenger in a tight white suit brings letters from an official whom nobody has seen. The surveyor follows him through the snow and ends up in the messenger's poor house instead."),
    ]),
    (4, "amerika", "Amerika", "1927", "Paul Wendt", [
        ("The Stoker", "A boy sent away by his parents arrives by ship in the harbour of New York. Below deck he takes up the cause of a stoker against the chief engineer and meets an uncle he never knew he had."),
        ("The Nature Theatre", "Posters promise that everyone is welcome at a great open-air theatre. Hundreds of trumpeters in white costumes greet the applicants, and the boy boards a train that crosses the whole continent."),
    ]),
    (5, "metamorphosis", "The Metamorphosis", "1915", "Greta Novak", [
        ("Part One", "A travelling salesman wakes in his room and finds that he has turned into a huge insect. He worries most about missing the early train and about what the chief clerk will say."),
        ("Part Two", "His sister brings him food and learns which scraps he likes. When the father sees him outside his room he throws apples, and one of them stays stuck in the insect's back."),
        ("Part Three", "Three lodgers move into the flat. The sister plays the violin for them in the evening, and the brother creeps out of his room to listen, which is the last thing the family can stand."),
    ]),
    (6, "essays", "Shorter Prose", "1913-1924", "", [
        ("A Hunger Artist", "A performer fasts in a cage for weeks while crowds come to watch. As fashions change the people walk past him to see the animals, and in the end a young panther takes his place."),
        ("The Burrow", "An animal digs an underground fortress with a maze of tunnels and a central store of food. A faint whistling noise that it cannot explain slowly takes away all its calm."),
    ]),
    (7, "milena", "Letters to Milena", "1952", "Tomas Hruby", [
        ("Meran, Spring", "From a health resort in the mountains he writes to the young translator of his stories. He asks her to write in her own language and says that he reads each letter twice."),
        ("Vienna", "After four days together in Vienna the letters grow long and anxious. He counts the hours until the post arrives and fears every telegram that the porter brings up the stairs."),
    ]),
    (8, "felice", "Letters to Felice", "1967", "Anna Roth", [
        ("First Letter", "Soon after meeting her at a friend's house he writes to a young woman who works for a firm in Berlin. He reminds her of a plan to travel together to Palestine."),
        ("Engagement", "The letters go back and forth every night for years. Twice they become engaged, and twice he breaks it off, explaining in page after page that his writing needs solitude."),
    ]),
    (9, "letters_friends", "Letters to Friends, Family and Editors", "1958", "Max Feld", [
        ("To Friends", "Short notes to the friend who later kept all his papers: plans for trips to Italy and Paris, news about a reading in Munich, and thanks for advice on a contract with a publisher."),
        ("To Ottla", "Letters to his youngest sister, who runs a small farm in the country. He asks about her goats and her garden and tells her about the noise and the visitors in the family flat."),
        ("To Editors", "Polite letters to a publisher in Leipzig about proofs, paper and the size of the print. He asks that the cover should never show the insect itself."),
    ]),
    (10, "diaries_1", "Diaries 1910-1913", "1948", "", [
        ("1910", "The first notebooks: sketches of people on the street, notes on the Yiddish theatre, and the complaint that the office leaves him only the night for writing."),
        ("1912", "He records writing a whole story in a single night, from ten in the evening to six in the morning, and how the stove was cold when the maid came in."),
    ]),
    (11, "diaries_2", "Diaries 1914-1916", "1949", "Jonas Keller", [
        ("1914", "War is declared in August and he notes it in one line, then an afternoon of swimming. The rest of the year he works on a long novel in a rented room."),
        ("1915", "Headaches and sleepless nights. He moves into his own rooms for the first time, and the noise of the neighbours becomes a constant theme of the pages."),
    ]),
    (12, "diaries_3", "Diaries 1917-1923", "1949", "Jonas Keller", [
        ("1917", "A cough at night, then blood. The doctor advises rest in the country, and he writes that the illness feels almost like a release."),
        ("1922", "Winter in the mountains, skiing lessons he does not enjoy, and the beginning of a new novel. The entries grow rare and short toward the end."),
    ]),
    (13, "zurau", "The Zurau Aphorisms", "1931", "", [
        ("Notes from the Village", "Written during eight months at his sister's farm in a Bohemian village. Each short note stands alone on a slip of paper, numbered and later copied out in order."),
        ("On the Slips", "The slips speak of paradise, of the indestructible, and of a cage that went in search of a bird. Some are a single line, a few run to half a page."),
    ]),
]

def main():
    here = os.path.dirname(os.path.abspath(__file__))
    path = os.path.join(here, "..", "src", "main", "assets", "databases", "kafka.db")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("CREATE TABLE collection (id INTEGER, table_id TEXT, title TEXT, author TEXT, translator TEXT, year_published TEXT)")
    for cid, table, title, year, translator, chapters in COLLECTIONS:
        db.execute("INSERT INTO collection VALUES (?, ?, ?, ?, ?, ?)", (cid, table, title, "Franz Kafka", translator, year))
        db.execute("CREATE TABLE %s (id INTEGER, title TEXT, content TEXT, translator TEXT)" % table)
        db.executemany("INSERT INTO %s VALUES (?, ?, ?, ?)" % table,
                       [(n, ct, text, translator) for n, (ct, text) in enumerate(chapters, 1)])
    # SearchDatabaseHelper opens version 8; the asset carries it so no upgrade script is needed.
    db.execute("PRAGMA user_version = 8")
    db.commit()
    db.execute("VACUUM")
    db.close()

if __name__ == "__main__":
    main()
